/*
 * Attaches the group icon, title text, clickable container and join label of a
 * ShareGroupDelegate.VH by id, and clears them on unbind. The base binding fills the inherited
 * fields first and is cleared last. The container is looked up as a plain View with no class
 * check, while the other three must have the declared type or construction throws. Unbinding a
 * second time throws as well.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class ShareGroupDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private ShareGroupDelegate.VH target;

  @UiThread
  public ShareGroupDelegate$VH_ViewBinding(ShareGroupDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    target.mGroupIconOwner = Utils.findRequiredViewAsType(source, R.id.mGroupIconOwner, "field 'mGroupIconOwner'", SimpleDraweeView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mContainer = Utils.findRequiredView(source, R.id.mContainer, "field 'mContainer'");
    target.mEnter = Utils.findRequiredViewAsType(source, R.id.mEnter, "field 'mEnter'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareGroupDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupIconOwner = null;
    target.mTvContent = null;
    target.mContainer = null;
    target.mEnter = null;

    super.unbind();
  }
}
