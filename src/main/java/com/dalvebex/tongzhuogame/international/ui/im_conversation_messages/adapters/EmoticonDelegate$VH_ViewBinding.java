/*
 * ButterKnife binding for the emoticon holder. The constructor binds the base fields and then the
 * two image views. unbind nulls those views and then the base fields, and throws if it is called a
 * second time.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class EmoticonDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private EmoticonDelegate.VH target;

  @UiThread
  public EmoticonDelegate$VH_ViewBinding(EmoticonDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks either id or the view is not a SimpleDraweeView.
    target.mEmoticon = Utils.findRequiredViewAsType(source, R.id.mEmoticon, "field 'mEmoticon'", SimpleDraweeView.class);
    target.mEmoticonResult = Utils.findRequiredViewAsType(source, R.id.mEmoticonResult, "field 'mEmoticonResult'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    EmoticonDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmoticon = null;
    target.mEmoticonResult = null;

    super.unbind();
  }
}
