/*
 * Wires a LiveViewerHeadMoreDialog to its inflated view. The constructor looks up the exit text
 * view and the invite and exit rows, and gives each row a debounced click listener that calls the
 * dialog's onInviteClick or onExitClick. unbind reverses this once: it clears the dialog field,
 * detaches both listeners and drops the held rows.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class LiveViewerHeadMoreDialog_ViewBinding implements Unbinder {
  private LiveViewerHeadMoreDialog target;

  /**
   * Held only so unbind can detach its listener; the row is not assigned to any dialog field.
   */
  private View inviteView;

  private View exitView;

  @UiThread
  public LiveViewerHeadMoreDialog_ViewBinding(final LiveViewerHeadMoreDialog target, View source) {
    this.target = target;

    target.mTvExit = Utils.findRequiredViewAsType(source, R.id.mTvExit, "field 'mTvExit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mInviteLl, "method 'onInviteClick'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInviteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mExitLl, "method 'onExitClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewerHeadMoreDialog target = this.target;
    // target is nulled on the first unbind, so a second call fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvExit = null;

    inviteView.setOnClickListener(null);
    inviteView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
