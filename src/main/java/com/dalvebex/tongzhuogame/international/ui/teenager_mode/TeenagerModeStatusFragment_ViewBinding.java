/*
 * Binds the status screen's four fields and its Done and back handlers from the root view, and
 * clears them in unbind. Every lookup is required, so a missing id throws with the quoted
 * description. Both clicks go through DebouncingOnClickListener, so a quick double tap on Done
 * asks the host for a password screen only once.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class TeenagerModeStatusFragment_ViewBinding implements Unbinder {
  private TeenagerModeStatusFragment target;

  private View viewDone;

  private View viewBack;

  @UiThread
  public TeenagerModeStatusFragment_ViewBinding(final TeenagerModeStatusFragment target,
      View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.mTips, "field 'mTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mDone, "field 'mDone' and method 'onDoneClick'");
    target.mDone = Utils.castView(view, R.id.mDone, "field 'mDone'", TextView.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    // The back view has no field in the fragment; it is kept here only so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeenagerModeStatusFragment target = this.target;
    // unbind works once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTvTitle = null;
    target.mTips = null;
    target.mDone = null;

    viewDone.setOnClickListener(null);
    viewDone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
