/*
 * Connects DialogPermissionTipsFragment's confirm button to onRightClick when the layout is bound,
 * and removes that connection on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class DialogPermissionTipsFragment_ViewBinding implements Unbinder {
  private DialogPermissionTipsFragment target;

  private View rightButtonView;

  @UiThread
  public DialogPermissionTipsFragment_ViewBinding(final DialogPermissionTipsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no mRightButton, and the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.mRightButton, "method 'onRightClick'");
    rightButtonView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a double tap does not run onRightClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
