/*
 * Butter Knife binder that finds each opponent header view by id in the item view and stores it in
 * LiveViewerOpponentHeadViewHolder's fields; unbind nulls the same eight fields.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PulsatorLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher.TopGiftLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher.WsSwitcher;

public class LiveViewerOpponentHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by the first unbind, so a null value marks an already unbound
   * holder.
   */
  private LiveViewerOpponentHeadViewHolder target;

  @UiThread
  public LiveViewerOpponentHeadViewHolder_ViewBinding(LiveViewerOpponentHeadViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the id is absent or the view is of a different class, so layout
    // mismatches fail when the holder is bound.
    target.mLiveOpponentHeader = Utils.findRequiredViewAsType(source, R.id.mLiveOpponentHeader, "field 'mLiveOpponentHeader'", FrameLayout.class);
    target.mOpponentWsMessageView = Utils.findRequiredViewAsType(source, R.id.mOpponentWsMessageView, "field 'mOpponentWsMessageView'", WsSwitcher.class);
    // Several field names differ from their ids, such as mQuitTv from mOpponentQuitTv,
    // mOnlineCountTv from mCountTv and mPulsatorLayout from mPulsator; a rename must change both
    // the holder's annotation and this line.
    target.mQuitTv = Utils.findRequiredViewAsType(source, R.id.mOpponentQuitTv, "field 'mQuitTv'", TextView.class);
    target.mOnlineCountTv = Utils.findRequiredViewAsType(source, R.id.mCountTv, "field 'mOnlineCountTv'", TextView.class);
    target.mPulsatorLayout = Utils.findRequiredViewAsType(source, R.id.mPulsator, "field 'mPulsatorLayout'", PulsatorLayout.class);
    target.mCurrentUserAvatar = Utils.findRequiredViewAsType(source, R.id.mCurrentAvatar, "field 'mCurrentUserAvatar'", SimpleDraweeView.class);
    target.mCurrentUserState = Utils.findRequiredViewAsType(source, R.id.mCurrentState, "field 'mCurrentUserState'", ImageView.class);
    // Gift layout id mGiftSwitcherOpponentLayoutOpponent maps to field mGiftSwitcherLayout, which
    // release in the holder also nulls.
    target.mGiftSwitcherLayout = Utils.findRequiredViewAsType(source, R.id.mGiftSwitcherOpponentLayoutOpponent, "field 'mGiftSwitcherLayout'", TopGiftLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewerOpponentHeadViewHolder target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveOpponentHeader = null;
    target.mOpponentWsMessageView = null;
    target.mQuitTv = null;
    target.mOnlineCountTv = null;
    target.mPulsatorLayout = null;
    target.mCurrentUserAvatar = null;
    target.mCurrentUserState = null;
    // Unbinding nulls the holder's view fields, so holder code that runs afterwards finds null
    // where it expects a view.
    target.mGiftSwitcherLayout = null;
  }
}
