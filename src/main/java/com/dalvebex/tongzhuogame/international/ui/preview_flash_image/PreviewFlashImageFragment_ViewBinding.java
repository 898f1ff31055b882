/*
 * Connects a PreviewFlashImageFragment to the views of its inflated layout. The constructor looks
 * up five views by id and writes them into the fragment's fields, and unbind later sets the same
 * five fields back to null. The stored target marks the binding as live, so construction and a
 * single unbind form a pair.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.CircleProgressView;

public class PreviewFlashImageFragment_ViewBinding implements Unbinder {
  private PreviewFlashImageFragment target;

  @UiThread
  public PreviewFlashImageFragment_ViewBinding(PreviewFlashImageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type, so a layout change that breaks a binding shows up when the views are
    // bound.
    target.mFlashImage = Utils.findRequiredViewAsType(source, R.id.mFlashImage, "field 'mFlashImage'", SimpleDraweeView.class);
    target.mGuide = Utils.findRequiredViewAsType(source, R.id.mGuide, "field 'mGuide'", LinearLayout.class);
    target.mCountDownFl = Utils.findRequiredViewAsType(source, R.id.mCountDownFl, "field 'mCountDownFl'", FrameLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", CircleProgressView.class);
    target.mCountDownTv = Utils.findRequiredViewAsType(source, R.id.mCountDownTv, "field 'mCountDownTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFlashImageFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views, so they are neither used
    // nor kept alive after unbinding.
    target.mFlashImage = null;
    target.mGuide = null;
    target.mCountDownFl = null;
    target.mProgress = null;
    target.mCountDownTv = null;
  }
}
