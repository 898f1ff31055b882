/*
 * ButterKnife view binding for VoiceDelegate.RightVH. It binds the send-progress indicator and the
 * send-failure icon on top of the fields bound by VoiceDelegate$VH_ViewBinding, and releases them
 * again in unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.wang.avi.AVLoadingIndicatorView;

public class VoiceDelegate$RightVH_ViewBinding extends VoiceDelegate$VH_ViewBinding {
  private VoiceDelegate.RightVH target;

  @UiThread
  public VoiceDelegate$RightVH_ViewBinding(VoiceDelegate.RightVH target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view has another type.
    target.mSendIndicator = Utils.findRequiredViewAsType(source, R.id.mSendIndicator, "field 'mSendIndicator'", AVLoadingIndicatorView.class);
    target.mSendFail = Utils.findRequiredViewAsType(source, R.id.mSendFail, "field 'mSendFail'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoiceDelegate.RightVH target = this.target;
    // Unbinding is one-shot: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendIndicator = null;
    target.mSendFail = null;

    // The parent's fields are released after this class's own fields.
    super.unbind();
  }
}
