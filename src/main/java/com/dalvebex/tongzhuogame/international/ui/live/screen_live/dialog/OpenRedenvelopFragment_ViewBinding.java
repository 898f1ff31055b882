/*
 * Connects the red-envelope dialog's fields to the views in its root layout and sends clicks from
 * five views to its handler methods. The constructor looks up each view by id, failing when a
 * required one is missing, and keeps every clickable view so unbind can detach its listener.
 * unbind may run once: it clears each bound field and listener and throws on any later call.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

/**
 * Holds the fragment only between construction and unbind; a null value marks that the bindings
 * are gone.
 */
public class OpenRedenvelopFragment_ViewBinding implements Unbinder {
  private OpenRedenvelopFragment target;

  private View viewPendant;

  private View viewDetailFail;

  private View viewDetail;

  private View viewWithdrawal;

  private View viewCancel;

  /**
   * Runs on the UI thread after the layout is inflated into source; the fragment's view fields are
   * null until it finishes.
   */
  @UiThread
  public OpenRedenvelopFragment_ViewBinding(final OpenRedenvelopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent from source, so a
    // layout missing any of these ids fails at bind time and not later as a null field.
    target.mIvLuckyMoneyAboveHalf = Utils.findRequiredView(source, R.id.mIvLuckyMoneyAboveHalf, "field 'mIvLuckyMoneyAboveHalf'");
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    // The pendant is both a bound field and the onUserClick target, so it is cast to PendantView
    // and also kept in viewPendant.
    view = Utils.findRequiredView(source, R.id.mPendantView, "field 'mPendantView' and method 'onUserClick'");
    target.mPendantView = Utils.castView(view, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
    viewPendant = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so one burst of
    // taps opens the user card once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick();
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mUserName, "field 'mUserName'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.mTvAmount, "field 'mTvAmount'", TextView.class);
    target.mTvGotContent = Utils.findRequiredViewAsType(source, R.id.mTvGotContent, "field 'mTvGotContent'", TextView.class);
    target.mBeanIv = Utils.findRequiredView(source, R.id.mBeanIv, "field 'mBeanIv'");
    target.mTvGotAmount = Utils.findRequiredViewAsType(source, R.id.mTvGotAmount, "field 'mTvGotAmount'", TextView.class);
    target.mBottomLayout = Utils.findRequiredView(source, R.id.mBottomLayout, "field 'mBottomLayout'");
    target.mFollowTv = Utils.findRequiredViewAsType(source, R.id.mFollowTv, "field 'mFollowTv'", TextView.class);
    target.mSendFail = Utils.findRequiredView(source, R.id.mSendFail, "field 'mSendFail'");
    target.mFailContent = Utils.findRequiredViewAsType(source, R.id.mFailContent, "field 'mFailContent'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.mTimeTv, "field 'mTimeTv'", TextView.class);
    target.mLiveTitleTv = Utils.findRequiredViewAsType(source, R.id.mLiveTitleTv, "field 'mLiveTitleTv'", TextView.class);
    target.mIvUnpack = Utils.findRequiredViewAsType(source, R.id.mIvUnpack, "field 'mIvUnpack'", ImageView.class);
    // mDetailFail and mDetail both call onDetailClick, so the failure state and the normal state
    // open the same snatch list.
    view = Utils.findRequiredView(source, R.id.mDetailFail, "field 'mDetailFail' and method 'onDetailClick'");
    target.mDetailFail = view;
    viewDetailFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailClick();
      }
    });
    // mDetail, mBtWithdrawal and mCancel have no field in the fragment; they are kept here only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.mDetail, "method 'onDetailClick'");
    viewDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtWithdrawal, "method 'onWithDrawal'");
    viewWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithDrawal();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCancel, "method 'onCancelClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenRedenvelopFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any fragment code that runs after this and touches these fields will see null.
    target.mIvLuckyMoneyAboveHalf = null;
    target.mAvatar = null;
    target.mPendantView = null;
    target.mUserName = null;
    target.mTvAmount = null;
    target.mTvGotContent = null;
    target.mBeanIv = null;
    target.mTvGotAmount = null;
    target.mBottomLayout = null;
    target.mFollowTv = null;
    target.mSendFail = null;
    target.mFailContent = null;
    target.mTimeTv = null;
    target.mLiveTitleTv = null;
    target.mIvUnpack = null;
    target.mDetailFail = null;

    // Each anonymous listener holds target, so its listener is removed to keep the fragment from
    // staying reachable through the views.
    viewPendant.setOnClickListener(null);
    viewPendant = null;
    viewDetailFail.setOnClickListener(null);
    viewDetailFail = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewWithdrawal.setOnClickListener(null);
    viewWithdrawal = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
