/*
 * Connects a layout's views to EditProfileFragment. The constructor looks up each view by id in
 * the source view, stores it in the fragment's package-visible fields, and attaches debounced
 * click listeners that call the fragment's handlers. The five clickable views are also kept in
 * this object so that unbind can detach their listeners later. unbind must run once, after the
 * constructor: it clears the fragment's fields and the listeners, and a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.dalvebex.tongzhuogame.international.R;

/**
 * Holds the fragment until unbind. A null target means the bindings were already cleared.
 */
public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  /**
   * These view fields exist only so that unbind can remove the click listeners set on them. mBack,
   * body and iv_cancel have no matching fragment field, so these fields are the only references to
   * those views.
   */
  private View enterView;

  private View signTipsView;

  private View backView;

  private View bodyView;

  private View cancelView;

  @UiThread
  public EditProfileFragment_ViewBinding(final EditProfileFragment fragment, View source) {
    this.target = fragment;

    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mAvatarView = Utils.findRequiredViewAsType(source, R.id.mAvatarView, "field 'mAvatarView'", SimpleDraweeView.class);
    fragment.mEditImg = Utils.findRequiredViewAsType(source, R.id.mEditImg, "field 'mEditImg'", ImageView.class);
    fragment.mNickNameLayout = Utils.findRequiredViewAsType(source, R.id.mNickNameLayout, "field 'mNickNameLayout'", LinearLayout.class);
    fragment.mNecessaryIcon_name = Utils.findRequiredViewAsType(source, R.id.mNecessaryIcon_name, "field 'mNecessaryIcon_name'", ImageView.class);
    fragment.mNickNameTV = Utils.findRequiredViewAsType(source, R.id.mNickNameTV, "field 'mNickNameTV'", EditText.class);
    fragment.mGenderMaleTV = Utils.findRequiredViewAsType(source, R.id.mGenderMaleTV, "field 'mGenderMaleTV'", TextView.class);
    fragment.mNecessaryIcon_gender = Utils.findRequiredViewAsType(source, R.id.mNecessaryIcon_gender, "field 'mNecessaryIcon_gender'", ImageView.class);
    fragment.mGenderFemaleTV = Utils.findRequiredViewAsType(source, R.id.mGenderFemaleTV, "field 'mGenderFemaleTV'", TextView.class);
    fragment.mAgeLayout = Utils.findRequiredViewAsType(source, R.id.mAgeLayout, "field 'mAgeLayout'", LinearLayout.class);
    fragment.mNecessaryIcon_age = Utils.findRequiredViewAsType(source, R.id.mNecessaryIcon_age, "field 'mNecessaryIcon_age'", ImageView.class);
    fragment.mNecessaryIcon_avatar = Utils.findRequiredViewAsType(source, R.id.mNecessaryIcon_avatar, "field 'mNecessaryIcon_avatar'", ImageView.class);
    fragment.mAgeTV = Utils.findRequiredViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
    fragment.mAvatarLayout = Utils.findRequiredViewAsType(source, R.id.mAvatarLayout, "field 'mAvatarLayout'", LinearLayout.class);
    fragment.mWorthLayout = Utils.findRequiredViewAsType(source, R.id.mWorthLayout, "field 'mWorthLayout'", FrameLayout.class);
    fragment.mPriceTV = Utils.findRequiredViewAsType(source, R.id.mPriceTV, "field 'mPriceTV'", TextView.class);
    fragment.mStateLayout = Utils.findRequiredViewAsType(source, R.id.mStateLayout, "field 'mStateLayout'", FrameLayout.class);
    fragment.mStateTV = Utils.findRequiredViewAsType(source, R.id.mStateTV, "field 'mStateTV'", TextView.class);
    fragment.mSignatureLayout = Utils.findRequiredViewAsType(source, R.id.mSignatureLayout, "field 'mSignatureLayout'", FrameLayout.class);
    fragment.mSignatureTV = Utils.findRequiredViewAsType(source, R.id.mSignatureTV, "field 'mSignatureTV'", TextView.class);
    fragment.mTvSignatureNullHint = Utils.findRequiredViewAsType(source, R.id.mTvSignatureNullHint, "field 'mTvSignatureNullHint'", TextView.class);
    fragment.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    fragment.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", ObservableScrollView.class);
    // flexible_space, mTitleBar and mEnter are looked up without a type, so any View subclass in
    // the layout is accepted for them.
    fragment.flexible_space = Utils.findRequiredView(source, R.id.flexible_space, "field 'flexible_space'");
    // One local is reused for every view that gets a listener: the view is looked up, stored in
    // its own field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mEnter, "field 'mEnter' and method 'onEnterClick'");
    fragment.mEnter = view;
    enterView = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks, so a quick
    // double tap does not run onEnterClick or the other handlers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onEnterClick();
      }
    });
    fragment.mTitleBar = Utils.findRequiredView(source, R.id.mTitleBar, "field 'mTitleBar'");
    fragment.mPrefectInfoHint = Utils.findRequiredViewAsType(source, R.id.mPrefectInfoHint, "field 'mPrefectInfoHint'", TextView.class);
    fragment.mConstellationTV = Utils.findRequiredViewAsType(source, R.id.mConstellationTV, "field 'mConstellationTV'", TextView.class);
    fragment.mRlEditProfileTips = Utils.findRequiredViewAsType(source, R.id.mRlEditProfileTips, "field 'mRlEditProfileTips'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mRlEditSignTips, "field 'mRlEditSignTips' and method 'onClickSignTips'");
    // The view is found untyped so the listener can be attached to it. castView then checks that
    // it is a RelativeLayout before assigning it, and throws with the field description if it is
    // another type.
    fragment.mRlEditSignTips = Utils.castView(view, R.id.mRlEditSignTips, "field 'mRlEditSignTips'", RelativeLayout.class);
    signTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the enter, back and cancel handlers, onClickSignTips receives the clicked view.
        fragment.onClickSignTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onBackClick();
      }
    });
    // A click anywhere on the body view passes that view to hideKeyboard.
    view = Utils.findRequiredView(source, R.id.body, "method 'hideKeyboard'");
    bodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.hideKeyboard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onCancelEditPhoto'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onCancelEditPhoto();
      }
    });
  }

  /**
   * target is nulled before the fields are cleared, so a repeated call hits the
   * IllegalStateException instead of clearing the fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment fragment = this.target;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fragment.mRecyclerView = null;
    fragment.mAvatarView = null;
    fragment.mEditImg = null;
    fragment.mNickNameLayout = null;
    fragment.mNecessaryIcon_name = null;
    fragment.mNickNameTV = null;
    fragment.mGenderMaleTV = null;
    fragment.mNecessaryIcon_gender = null;
    fragment.mGenderFemaleTV = null;
    fragment.mAgeLayout = null;
    fragment.mNecessaryIcon_age = null;
    fragment.mNecessaryIcon_avatar = null;
    fragment.mAgeTV = null;
    fragment.mAvatarLayout = null;
    fragment.mWorthLayout = null;
    fragment.mPriceTV = null;
    fragment.mStateLayout = null;
    fragment.mStateTV = null;
    fragment.mSignatureLayout = null;
    fragment.mSignatureTV = null;
    fragment.mTvSignatureNullHint = null;
    fragment.mTvTitle = null;
    fragment.mScroll = null;
    fragment.flexible_space = null;
    fragment.mEnter = null;
    fragment.mTitleBar = null;
    fragment.mPrefectInfoHint = null;
    fragment.mConstellationTV = null;
    fragment.mRlEditProfileTips = null;
    fragment.mRlEditSignTips = null;

    // The views hold anonymous listeners that capture the fragment, so each listener is removed
    // before the view field is dropped.
    enterView.setOnClickListener(null);
    enterView = null;
    signTipsView.setOnClickListener(null);
    signTipsView = null;
    backView.setOnClickListener(null);
    backView = null;
    bodyView.setOnClickListener(null);
    bodyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
