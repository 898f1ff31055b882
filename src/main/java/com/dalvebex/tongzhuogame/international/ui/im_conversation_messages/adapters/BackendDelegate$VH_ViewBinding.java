/*
 * Binds the backend-message row's content text and image onto the holder after the parent binding
 * has bound the base holder's views, and nulls them again on unbind. The target reference is
 * cleared on the first unbind, so a second call throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class BackendDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private BackendDelegate.VH target;

  @UiThread
  public BackendDelegate$VH_ViewBinding(BackendDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.mImage, "field 'mImage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    BackendDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mImage = null;

    // The parent's unbind runs last, after this class has cleared its own two fields.
    super.unbind();
  }
}
