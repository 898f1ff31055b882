/*
 * Connects GiveDollDelegate.VH to its item view. The base binding runs first, and then the card
 * container, doll image and doll name are found by id. unbind nulls these three fields and then
 * lets the base class clear its own.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class GiveDollDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private GiveDollDelegate.VH target;

  @UiThread
  public GiveDollDelegate$VH_ViewBinding(GiveDollDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has a different
    // type, so a layout lacking any of these ids cannot be bound.
    target.mGiveDollCard = Utils.findRequiredViewAsType(source, R.id.mGiveDollCard, "field 'mGiveDollCard'", LinearLayout.class);
    target.mDollImage = Utils.findRequiredViewAsType(source, R.id.mDollImage, "field 'mDollImage'", SimpleDraweeView.class);
    target.mDollName = Utils.findRequiredViewAsType(source, R.id.mDollName, "field 'mDollName'", TextView.class);
  }

  @Override
  public void unbind() {
    GiveDollDelegate.VH target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiveDollCard = null;
    target.mDollImage = null;
    target.mDollName = null;

    super.unbind();
  }
}
