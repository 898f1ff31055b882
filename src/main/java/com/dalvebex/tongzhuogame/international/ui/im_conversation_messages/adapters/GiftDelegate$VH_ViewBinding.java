/*
 * Connects GiftDelegate.VH to its inflated item view. The constructor lets the base binding bind
 * its own fields first, then finds the description text and the gift image by id. unbind clears
 * those two fields and then hands off to the base class.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class GiftDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private GiftDelegate.VH target;

  @UiThread
  public GiftDelegate$VH_ViewBinding(GiftDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested class.
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.mTvDescription, "field 'mTvDescription'", TextView.class);
    target.mGiftImage = Utils.findRequiredViewAsType(source, R.id.mGiftImage, "field 'mGiftImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    GiftDelegate.VH target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDescription = null;
    target.mGiftImage = null;

    super.unbind();
  }
}
