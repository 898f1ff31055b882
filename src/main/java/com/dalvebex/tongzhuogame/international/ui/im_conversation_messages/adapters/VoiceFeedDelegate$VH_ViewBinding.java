/*
 * ButterKnife view binding for VoiceFeedDelegate.VH. It finds the card background, play button,
 * play icon, content text and author text in the item view. unbind clears them, and the parent
 * binding handles the base holder's fields.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class VoiceFeedDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
  private VoiceFeedDelegate.VH target;

  @UiThread
  public VoiceFeedDelegate$VH_ViewBinding(VoiceFeedDelegate.VH target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given type.
    target.mBg = Utils.findRequiredViewAsType(source, R.id.mBg, "field 'mBg'", SimpleDraweeView.class);
    target.mBtPlay = Utils.findRequiredViewAsType(source, R.id.mBtPlay, "field 'mBtPlay'", LinearLayout.class);
    target.mPlayVoice = Utils.findRequiredViewAsType(source, R.id.mPlayVoice, "field 'mPlayVoice'", ImageView.class);
    // The layout id mVoiceContentTv differs from the field name mContentTv, matching the @BindView
    // on that field.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mVoiceContentTv, "field 'mContentTv'", TextView.class);
    target.mAuthorTv = Utils.findRequiredViewAsType(source, R.id.mAuthorTv, "field 'mAuthorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceFeedDelegate.VH target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBg = null;
    target.mBtPlay = null;
    target.mPlayVoice = null;
    target.mContentTv = null;
    target.mAuthorTv = null;

    // Base holder fields are released after this class's own fields.
    super.unbind();
  }
}
