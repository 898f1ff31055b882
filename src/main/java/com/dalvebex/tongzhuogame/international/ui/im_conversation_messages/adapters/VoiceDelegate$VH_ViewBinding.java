/*
 * ButterKnife view binding for VoiceDelegate.VH. It fills the voice bubble, playing indicator,
 * unread dot and duration text from the item view on top of the base holder's bindings. unbind
 * nulls them out.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class VoiceDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private VoiceDelegate.VH target;

  @UiThread
  public VoiceDelegate$VH_ViewBinding(VoiceDelegate.VH target, View source) {
    super(target, source);
    this.target = target;

    // mVoice and mUnReadIndicator are bound as plain Views with no type check. The other two
    // fields are checked against ImageView and TextView.
    target.mVoice = Utils.findRequiredView(source, R.id.mVoice, "field 'mVoice'");
    target.mPlayingIndicatorView = Utils.findRequiredViewAsType(source, R.id.mPlayingIndicator, "field 'mPlayingIndicatorView'", ImageView.class);
    target.mUnReadIndicator = Utils.findRequiredView(source, R.id.mUnReadIndicator, "field 'mUnReadIndicator'");
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.mTvDuration, "field 'mTvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceDelegate.VH target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVoice = null;
    target.mPlayingIndicatorView = null;
    target.mUnReadIndicator = null;
    target.mTvDuration = null;

    // The parent binding is unbound last, after this class's fields.
    super.unbind();
  }
}
