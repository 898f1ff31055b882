/*
 * Binds WaitToPlayDialog's time label, avatar and name views from a layout root, and routes
 * debounced taps on the cancel button to onCancelClick. unbind nulls those fields, removes the
 * cancel listener and clears its own references; calling it a second time throws because target is
 * already null. Each lookup fails with an exception naming the field if the layout lacks the id or
 * the view has another type.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class WaitToPlayDialog_ViewBinding implements Unbinder {
  private WaitToPlayDialog target;

  private View cancelView;

  @UiThread
  public WaitToPlayDialog_ViewBinding(final WaitToPlayDialog target, View source) {
    this.target = target;

    View view;
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.mTimeTv, "field 'mTimeTv'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.mName, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitToPlayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mAvatar = null;
    target.mName = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
