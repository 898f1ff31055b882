/*
 * Binds the ShapedDraweeView image field of ImageDelegate.VH after the super constructor has bound
 * the shared BaseImVH fields. This lookup is required, so a layout without mImage, or with a view
 * of another type under that id, throws when the holder is created.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.github.piasy.fresco.draweeview.shaped.ShapedDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class ImageDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private ImageDelegate.VH target;

  @UiThread
  public ImageDelegate$VH_ViewBinding(ImageDelegate.VH target, View source) {
    super(target, source);
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.mImage, "field 'mImage'", ShapedDraweeView.class);
  }

  @Override
  public void unbind() {
    ImageDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;

    super.unbind();
  }
}
