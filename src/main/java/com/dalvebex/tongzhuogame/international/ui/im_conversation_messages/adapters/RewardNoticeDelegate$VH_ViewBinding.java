/*
 * Attaches the text view of a RewardNoticeDelegate.VH and later clears it. The base binding runs
 * first on attach and last on unbind. The ButterKnife.bind call in the holder's constructor is
 * what reaches this class, and a repeated unbind throws.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class RewardNoticeDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private RewardNoticeDelegate.VH target;

  @UiThread
  public RewardNoticeDelegate$VH_ViewBinding(RewardNoticeDelegate.VH target, View source) {
    super(target, source);

    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardNoticeDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    super.unbind();
  }
}
