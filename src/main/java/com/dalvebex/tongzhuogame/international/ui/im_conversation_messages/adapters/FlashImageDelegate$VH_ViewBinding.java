/*
 * Fills the five FlashImageDelegate.VH view fields from the item layout after the parent binding
 * has bound the shared base fields. It uses required, typed lookups that fail fast on a missing or
 * mistyped view. unbind() clears those fields, then the base ones, and throws if called a second
 * time.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class FlashImageDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private FlashImageDelegate.VH target;

  @UiThread
  public FlashImageDelegate$VH_ViewBinding(FlashImageDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type.
    target.mFlashImageCard = Utils.findRequiredViewAsType(source, R.id.mFlashImageCard, "field 'mFlashImageCard'", FrameLayout.class);
    target.mFlashImageContent = Utils.findRequiredViewAsType(source, R.id.mFlashImageContent, "field 'mFlashImageContent'", SimpleDraweeView.class);
    target.mFlashImageFloat = Utils.findRequiredViewAsType(source, R.id.mFlashImageFloat, "field 'mFlashImageFloat'", LinearLayout.class);
    target.mFlashImageIcon = Utils.findRequiredViewAsType(source, R.id.mFlashImageIcon, "field 'mFlashImageIcon'", TextView.class);
    target.mFlashImageTipTv = Utils.findRequiredViewAsType(source, R.id.mFlashImageTipTv, "field 'mFlashImageTipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FlashImageDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind() throw.
    this.target = null;

    target.mFlashImageCard = null;
    target.mFlashImageContent = null;
    target.mFlashImageFloat = null;
    target.mFlashImageIcon = null;
    target.mFlashImageTipTv = null;

    super.unbind();
  }
}
