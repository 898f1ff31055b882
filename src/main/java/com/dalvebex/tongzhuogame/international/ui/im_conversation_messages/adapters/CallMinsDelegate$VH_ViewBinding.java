/*
 * Binds the call-duration row's content text and call-notice text onto the holder after the parent
 * binding handles the base holder's views, and nulls both on unbind. Because the target is cleared
 * on the first unbind, a second call throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CallMinsDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private CallMinsDelegate.VH target;

  @UiThread
  public CallMinsDelegate$VH_ViewBinding(CallMinsDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvCallNotice = Utils.findRequiredViewAsType(source, R.id.mTvCallNotice, "field 'mTvCallNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    CallMinsDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvCallNotice = null;

    // The parent's unbind runs only after both fields here are cleared.
    super.unbind();
  }
}
