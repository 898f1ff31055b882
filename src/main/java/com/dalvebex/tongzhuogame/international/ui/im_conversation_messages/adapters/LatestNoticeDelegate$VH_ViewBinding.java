/*
 * Copies the content text view and image view out of an inflated latest-notice row into its
 * holder, and fails at once if either id is missing from the layout. On unbind it nulls both
 * fields before the base binding releases its own views.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class LatestNoticeDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private LatestNoticeDelegate.VH target;

  @UiThread
  public LatestNoticeDelegate$VH_ViewBinding(LatestNoticeDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.mImage, "field 'mImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    LatestNoticeDelegate.VH target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mImage = null;

    super.unbind();
  }
}
