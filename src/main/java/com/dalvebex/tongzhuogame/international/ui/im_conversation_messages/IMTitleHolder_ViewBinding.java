/*
 * Binds the ten title-bar views of IMTitleHolder by id from the row view and clears them on
 * unbind. Each lookup requires the view to exist with the given type and reports the quoted field
 * name if it does not. After unbind the holder's view fields are null. setSettingVisibility,
 * setCallEnabled and the online dialog's dismiss listener check for that null before touching
 * their views.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class IMTitleHolder_ViewBinding implements Unbinder {
  private IMTitleHolder target;

  @UiThread
  public IMTitleHolder_ViewBinding(IMTitleHolder target, View source) {
    this.target = target;

    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.mBackIv, "field 'mBackIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    target.mTitleTipsFl = Utils.findRequiredViewAsType(source, R.id.mTitleTipsFl, "field 'mTitleTipsFl'", FrameLayout.class);
    target.mCallTimeTv = Utils.findRequiredViewAsType(source, R.id.mCallTimeTv, "field 'mCallTimeTv'", TextView.class);
    target.mOnLineTips = Utils.findRequiredViewAsType(source, R.id.mOnLineTips, "field 'mOnLineTips'", TextView.class);
    target.mAdminAccount = Utils.findRequiredViewAsType(source, R.id.mAdminAccount, "field 'mAdminAccount'", TextView.class);
    target.mSettingIv = Utils.findRequiredViewAsType(source, R.id.mSettingIv, "field 'mSettingIv'", ImageView.class);
    target.mAddFollowing = Utils.findRequiredViewAsType(source, R.id.mAddFollowing, "field 'mAddFollowing'", ImageView.class);
    target.mTvPeopleOnline = Utils.findRequiredViewAsType(source, R.id.mTvPeopleOnline, "field 'mTvPeopleOnline'", TextView.class);
    target.mIvCall = Utils.findRequiredViewAsType(source, R.id.mIvCall, "field 'mIvCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMTitleHolder target = this.target;
    // Unbinding twice throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mNameTv = null;
    target.mTitleTipsFl = null;
    target.mCallTimeTv = null;
    target.mOnLineTips = null;
    target.mAdminAccount = null;
    target.mSettingIv = null;
    target.mAddFollowing = null;
    target.mTvPeopleOnline = null;
    target.mIvCall = null;
  }
}
