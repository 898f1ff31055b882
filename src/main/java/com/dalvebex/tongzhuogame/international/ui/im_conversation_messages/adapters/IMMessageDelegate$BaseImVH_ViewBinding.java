/*
 * Fills the view fields of an IMMessageDelegate.BaseImVH from its item view, and clears them again
 * on unbind. The constructor runs once per holder and looks up each field by view id in source.
 * Every lookup is optional, so a layout without a given id leaves that field null instead of
 * failing. unbind drops the holder reference first and then nulls every field; subclass bindings
 * call it through super after clearing their own fields.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.wang.avi.AVLoadingIndicatorView;

public class IMMessageDelegate$BaseImVH_ViewBinding implements Unbinder {
  private IMMessageDelegate.BaseImVH target;

  @UiThread
  public IMMessageDelegate$BaseImVH_ViewBinding(IMMessageDelegate.BaseImVH target, View source) {
    this.target = target;

    // Optional lookups return null when the id is absent, which is why every BaseImVH field is
    // declared nullable.
    target.mAvatar = Utils.findOptionalViewAsType(source, R.id.mAvatar, "field 'mAvatar'", PendantView.class);
    target.mSendIndicator = Utils.findOptionalViewAsType(source, R.id.mSendIndicator, "field 'mSendIndicator'", AVLoadingIndicatorView.class);
    target.mSendFail = Utils.findOptionalViewAsType(source, R.id.mSendFail, "field 'mSendFail'", ImageView.class);
    target.mUserName = Utils.findOptionalViewAsType(source, R.id.mUserName, "field 'mUserName'", TextView.class);
    target.mMedalViewGroup = Utils.findOptionalViewAsType(source, R.id.mMedalViewGroup, "field 'mMedalViewGroup'", LinearLayout.class);
    target.mTvContent = Utils.findOptionalViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvDuration = Utils.findOptionalViewAsType(source, R.id.mTvDuration, "field 'mTvDuration'", TextView.class);
    // Fields typed as plain View use findViewById directly, since no cast check is needed; it also
    // yields null when the id is missing.
    target.mVoice = source.findViewById(R.id.mVoice);
    target.mTvDescription = Utils.findOptionalViewAsType(source, R.id.mTvDescription, "field 'mTvDescription'", TextView.class);
    target.mCardLl = source.findViewById(R.id.mCardLl);
    target.mImage = source.findViewById(R.id.mImage);
    target.mVip = Utils.findOptionalViewAsType(source, R.id.mVip, "field 'mVip'", SimpleDraweeView.class);
    target.mQuoteContent = Utils.findOptionalViewAsType(source, R.id.mQuoteContent, "field 'mQuoteContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMMessageDelegate.BaseImVH target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mSendIndicator = null;
    target.mSendFail = null;
    target.mUserName = null;
    target.mMedalViewGroup = null;
    target.mTvContent = null;
    target.mTvDuration = null;
    target.mVoice = null;
    target.mTvDescription = null;
    target.mCardLl = null;
    target.mImage = null;
    target.mVip = null;
    target.mQuoteContent = null;
  }
}
