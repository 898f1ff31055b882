/*
 * Wires the result layout to GameResultFragment: it assigns each view field, attaches debounced
 * click listeners that call the fragment's five click handlers, and loads two strings into the
 * fragment. The required finders fail if a view id is absent or has the wrong type. unbind
 * reverses the wiring by clearing the fields and listeners and dropping the target, so it can run
 * only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.TimerButton;
import com.dalvebex.tongzhuogame.international.R;

public class GameResultFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which uses null here to detect a second call.
   */
  private GameResultFragment target;

  /**
   * These fields hold the clickable views so that unbind can remove their listeners, including
   * those for views the fragment does not keep.
   */
  private View view2131363151;

  private View view2131362234;

  private View view2131362277;

  private View view2131362597;

  private View view2131362331;

  @UiThread
  public GameResultFragment_ViewBinding(final GameResultFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", RelativeLayout.class);
    // The timer is both a field and a click target, so it is found as a plain View first and then
    // cast with a type check.
    view = Utils.findRequiredView(source, R.id.mTbTimer, "field 'mTbTimer' and method 'onAgainGameClick'");
    target.mTbTimer = Utils.castView(view, R.id.mTbTimer, "field 'mTbTimer'", TimerButton.class);
    view2131363151 = view;
    // Debouncing listeners ignore a click that follows another too closely, so a double tap
    // reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgainGameClick();
      }
    });
    target.mVipIV = Utils.findRequiredViewAsType(source, R.id.mVipIV, "field 'mVipIV'", ImageView.class);
    target.mResultIV = Utils.findRequiredViewAsType(source, R.id.mResultIV, "field 'mResultIV'", TextView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.mBackground, "field 'mBackground'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.mAvatar, "field 'mAvatar' and method 'onAvatarClick'");
    target.mAvatar = Utils.castView(view, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
    view2131362234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.mResultTV = Utils.findRequiredViewAsType(source, R.id.mResultTV, "field 'mResultTV'", TextView.class);
    target.mGameName = Utils.findRequiredViewAsType(source, R.id.mGameName, "field 'mGameName'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
    target.mAgeTV = Utils.findRequiredViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
    target.mStateTV = Utils.findRequiredViewAsType(source, R.id.mStateTV, "field 'mStateTV'", TextView.class);
    target.mRankLayout = Utils.findRequiredViewAsType(source, R.id.mRankLayout, "field 'mRankLayout'", LinearLayout.class);
    target.mDoubleLayout = Utils.findRequiredViewAsType(source, R.id.mDoubleLayout, "field 'mDoubleLayout'", LinearLayout.class);
    target.mDivider = Utils.findRequiredViewAsType(source, R.id.mDivider, "field 'mDivider'", TextView.class);
    target.mRankTV = Utils.findRequiredViewAsType(source, R.id.mRankTV, "field 'mRankTV'", TextView.class);
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.mSpace, "field 'mSpace'", Space.class);
    target.mRankTag = Utils.findRequiredViewAsType(source, R.id.mRankTag, "field 'mRankTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mGotoRank, "field 'mGotoRank' and method 'onGotoRankClick'");
    target.mGotoRank = Utils.castView(view, R.id.mGotoRank, "field 'mGotoRank'", TextView.class);
    view2131362597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoRankClick();
      }
    });
    target.mAddFriend = Utils.findRequiredViewAsType(source, R.id.mAddFriend, "field 'mAddFriend'", Button.class);
    target.mWinPointTV = Utils.findRequiredViewAsType(source, R.id.mWinPointTV, "field 'mWinPointTV'", TextView.class);
    // The close and change-opponent views are click targets only, so they are kept here but not
    // assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.mBtClose, "method 'onClickClick'");
    view2131362277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mChangeUser, "method 'onChangeUserClick'");
    view2131362331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeUserClick();
      }
    });

    // The strings come from the source view's context and are loaded once, during binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.again_game_time_formatter = res.getString(R.string.again_game_time_formatter);
    target.wait_again_game_time_formatter = res.getString(R.string.wait_again_game_time_formatter);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameResultFragment target = this.target;
    // A second call throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so any later call fails at the check above.
    this.target = null;

    target.mTitle = null;
    target.mTbTimer = null;
    target.mVipIV = null;
    target.mResultIV = null;
    target.mBackground = null;
    target.mAvatar = null;
    target.mResultTV = null;
    target.mGameName = null;
    target.mNameTV = null;
    target.mAgeTV = null;
    target.mStateTV = null;
    target.mRankLayout = null;
    target.mDoubleLayout = null;
    target.mDivider = null;
    target.mRankTV = null;
    target.mSpace = null;
    target.mRankTag = null;
    target.mGotoRank = null;
    target.mAddFriend = null;
    target.mWinPointTV = null;

    // The listeners are removed because each one captures the fragment and would otherwise keep it
    // referenced from the views.
    view2131363151.setOnClickListener(null);
    view2131363151 = null;
    view2131362234.setOnClickListener(null);
    view2131362234 = null;
    view2131362597.setOnClickListener(null);
    view2131362597 = null;
    view2131362277.setOnClickListener(null);
    view2131362277 = null;
    view2131362331.setOnClickListener(null);
    view2131362331 = null;
  }
}
