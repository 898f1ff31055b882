/*
 * Looks up five views of LiveActionDialog by id, stores them in its fields, and routes cancel and
 * confirm taps to onCancelClick and onSureClick. unbind nulls every bound field and removes both
 * listeners, and it can run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class LiveActionDialog_ViewBinding implements Unbinder {
  private LiveActionDialog target;

  private View cancelView;
  private View sureView;

  @UiThread
  public LiveActionDialog_ViewBinding(final LiveActionDialog target, View source) {
    this.target = target;

    View view;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.mIconIv, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.mDescriptionTv, "field 'mDescriptionTv'", TextView.class);
    // mCancelTv is both a field and a tap target, so its view is found once, cast into the field,
    // kept for unbind and given a listener. The quoted text names both uses in the error raised if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.mCancelTv, "field 'mCancelTv' and method 'onCancelClick'");
    target.mCancelTv = Utils.castView(view, R.id.mCancelTv, "field 'mCancelTv'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // Same pattern as cancel: one lookup serves the mSureTv field, the sureView reference and the
    // onSureClick listener.
    view = Utils.findRequiredView(source, R.id.mSureTv, "field 'mSureTv' and method 'onSureClick'");
    target.mSureTv = Utils.castView(view, R.id.mSureTv, "field 'mSureTv'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes a repeated unbind hit the check above instead
    // of touching the views again.
    this.target = null;

    target.mIconIv = null;
    target.mTitleTv = null;
    target.mDescriptionTv = null;
    target.mCancelTv = null;
    target.mSureTv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
