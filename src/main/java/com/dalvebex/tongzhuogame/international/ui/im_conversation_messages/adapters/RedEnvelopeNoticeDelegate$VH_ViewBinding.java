/*
 * Attaches the single text view of a RedEnvelopeNoticeDelegate.VH after the base binding fills the
 * inherited fields, and clears it before the base does on unbind. It is reached from the
 * ButterKnife.bind call in that holder's constructor, and unbind may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class RedEnvelopeNoticeDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private RedEnvelopeNoticeDelegate.VH target;

  @UiThread
  public RedEnvelopeNoticeDelegate$VH_ViewBinding(RedEnvelopeNoticeDelegate.VH target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeNoticeDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    super.unbind();
  }
}
