/*
 * Connects the view with id mIvInvite to InviteDialog.onClickInvite through a debouncing click
 * listener. unbind detaches that listener and clears both references; a second unbind throws
 * IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class InviteDialog_ViewBinding implements Unbinder {
  private InviteDialog target;

  private View inviteView;

  @UiThread
  public InviteDialog_ViewBinding(final InviteDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks mIvInvite, so binding fails at once instead of keeping a null
    // view.
    view = Utils.findRequiredView(source, R.id.mIvInvite, "method 'onClickInvite'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInvite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
