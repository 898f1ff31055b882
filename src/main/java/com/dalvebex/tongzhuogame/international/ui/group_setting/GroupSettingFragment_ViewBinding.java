/*
 * Connects GroupSettingFragment's view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id under source and stores the view in the matching field
 * of target. unbind sets every one of those fields back to null and may run only once per binding,
 * because a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.dalvebex.tongzhuogame.international.R;

public class GroupSettingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind so that its fields can be cleared later. It
   * is null once unbind has run.
   */
  private GroupSettingFragment target;

  /**
   * Runs on the UI thread, and source must already contain every id below. findRequiredViewAsType
   * throws IllegalStateException, naming the quoted field, if an id is missing or the view is not
   * of the given class. A layout that lacks any of these views therefore fails here, not later
   * with a null field.
   */
  @UiThread
  public GroupSettingFragment_ViewBinding(GroupSettingFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSeeMoreTv = Utils.findRequiredViewAsType(source, R.id.mSeeMoreTv, "field 'mSeeMoreTv'", TextView.class);
    target.mSeeMoreFl = Utils.findRequiredViewAsType(source, R.id.mSeeMoreFl, "field 'mSeeMoreFl'", FrameLayout.class);
    // The Layout rows use findRequiredView with no class, so the target field takes a plain View
    // and any view class in the layout is accepted.
    target.mGroupIconLayout = Utils.findRequiredView(source, R.id.mGroupIconLayout, "field 'mGroupIconLayout'");
    target.mGroupIconOwner = Utils.findRequiredViewAsType(source, R.id.mGroupIconOwner, "field 'mGroupIconOwner'", SimpleDraweeView.class);
    target.mIconArrow = Utils.findRequiredViewAsType(source, R.id.mIconArrow, "field 'mIconArrow'", ImageView.class);
    target.mGroupNameLayout = Utils.findRequiredView(source, R.id.mGroupNameLayout, "field 'mGroupNameLayout'");
    target.mGroupNameOwner = Utils.findRequiredViewAsType(source, R.id.mGroupNameOwner, "field 'mGroupNameOwner'", TextView.class);
    target.mNameArrow = Utils.findRequiredViewAsType(source, R.id.mNameArrow, "field 'mNameArrow'", ImageView.class);
    target.mGroupIDLayout = Utils.findRequiredView(source, R.id.mGroupIDLayout, "field 'mGroupIDLayout'");
    target.mGroupIDOwner = Utils.findRequiredViewAsType(source, R.id.mGroupIDOwner, "field 'mGroupIDOwner'", TextView.class);
    target.mGroupBulletinLayout = Utils.findRequiredView(source, R.id.mGroupBulletinLayout, "field 'mGroupBulletinLayout'");
    target.mTvBulletinNone = Utils.findRequiredViewAsType(source, R.id.mTvBulletinNone, "field 'mTvBulletinNone'", TextView.class);
    target.mTvBulletin = Utils.findRequiredViewAsType(source, R.id.mTvBulletin, "field 'mTvBulletin'", TextView.class);
    target.mGroupMuteLayout = Utils.findRequiredView(source, R.id.mGroupMuteLayout, "field 'mGroupMuteLayout'");
    target.mSwitchMute = Utils.findRequiredViewAsType(source, R.id.mSwitchMute, "field 'mSwitchMute'", SwitchButton.class);
    target.mGroupDescLayout = Utils.findRequiredView(source, R.id.mGroupDescLayout, "field 'mGroupDescLayout'");
    target.mTvDescNone = Utils.findRequiredViewAsType(source, R.id.mTvDescNone, "field 'mTvDescNone'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    target.mGroupShareLayout = Utils.findRequiredView(source, R.id.mGroupShareLayout, "field 'mGroupShareLayout'");
    target.mGroupReportLayout = Utils.findRequiredView(source, R.id.mGroupReportLayout, "field 'mGroupReportLayout'");
    target.mLeaveGroup = Utils.findRequiredViewAsType(source, R.id.mLeaveGroup, "field 'mLeaveGroup'", TextView.class);
    target.mGroupVerifyLayout = Utils.findRequiredView(source, R.id.mGroupVerifyLayout, "field 'mGroupVerifyLayout'");
    target.mSwitchVerify = Utils.findRequiredViewAsType(source, R.id.mSwitchVerify, "field 'mSwitchVerify'", SwitchButton.class);
    target.mGroupRecommendLayout = Utils.findRequiredView(source, R.id.mGroupRecommendLayout, "field 'mGroupRecommendLayout'");
    target.mSwitchRecommend = Utils.findRequiredViewAsType(source, R.id.mSwitchRecommend, "field 'mSwitchRecommend'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before the member is cleared, so the fields below can still be
    // reached after this.target is set to null.
    GroupSettingFragment target = this.target;
    // A null target means unbind already ran, and repeating it is an error rather than a no-op.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields lets the null check above catch a second call.
    this.target = null;

    // Drops each view reference so the fragment no longer holds views from the released layout.
    // The fields stay null until another binding is created.
    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mSeeMoreTv = null;
    target.mSeeMoreFl = null;
    target.mGroupIconLayout = null;
    target.mGroupIconOwner = null;
    target.mIconArrow = null;
    target.mGroupNameLayout = null;
    target.mGroupNameOwner = null;
    target.mNameArrow = null;
    target.mGroupIDLayout = null;
    target.mGroupIDOwner = null;
    target.mGroupBulletinLayout = null;
    target.mTvBulletinNone = null;
    target.mTvBulletin = null;
    target.mGroupMuteLayout = null;
    target.mSwitchMute = null;
    target.mGroupDescLayout = null;
    target.mTvDescNone = null;
    target.mTvDesc = null;
    target.mGroupShareLayout = null;
    target.mGroupReportLayout = null;
    target.mLeaveGroup = null;
    target.mGroupVerifyLayout = null;
    target.mSwitchVerify = null;
    target.mGroupRecommendLayout = null;
    target.mSwitchRecommend = null;
  }
}
