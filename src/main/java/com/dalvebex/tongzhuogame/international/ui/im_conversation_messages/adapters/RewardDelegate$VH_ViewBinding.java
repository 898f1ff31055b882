/*
 * Attaches the description text and the image view of a RewardDelegate.VH after the base binding
 * fills the inherited fields, and clears them before the base on unbind. A missing view, or one of
 * the wrong class, throws during construction. A second unbind throws because target is already
 * null.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class RewardDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private RewardDelegate.VH target;

  @UiThread
  public RewardDelegate$VH_ViewBinding(RewardDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.mTvDescription, "field 'mTvDescription'", TextView.class);
    target.mGiftImage = Utils.findRequiredViewAsType(source, R.id.mGiftImage, "field 'mGiftImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    RewardDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDescription = null;
    target.mGiftImage = null;

    super.unbind();
  }
}
