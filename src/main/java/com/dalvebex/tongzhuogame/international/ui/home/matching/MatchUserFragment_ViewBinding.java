/*
 * Connects MatchUserFragment's fields to views found in a root view and routes taps on the cancel
 * view to its cancel method. The constructor fills every field and attaches the listener. unbind
 * later clears the fields and the listener, and may run only once per instance.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class MatchUserFragment_ViewBinding implements Unbinder {
  private MatchUserFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it, which would otherwise keep the
   * fragment reachable from the view.
   */
  private View viewCancel;

  @UiThread
  public MatchUserFragment_ViewBinding(final MatchUserFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // type, so a layout without these ids fails here rather than later.
    target.mSelfAvatar = Utils.findRequiredViewAsType(source, R.id.mSelfAvatar, "field 'mSelfAvatar'", SimpleDraweeView.class);
    target.mMatchUserAvatar = Utils.findRequiredViewAsType(source, R.id.mMatchUserAvatar, "field 'mMatchUserAvatar'", SimpleDraweeView.class);
    target.mTvMatch = Utils.findRequiredViewAsType(source, R.id.mTvMatch, "field 'mTvMatch'", TextView.class);
    target.mLottie = Utils.findRequiredViewAsType(source, R.id.mLottie, "field 'mLottie'", LottieAnimationView.class);
    target.mLottieLove = Utils.findRequiredViewAsType(source, R.id.mLottieLove, "field 'mLottieLove'", LottieAnimationView.class);
    target.mLottieHand = Utils.findRequiredViewAsType(source, R.id.mLottieHand, "field 'mLottieHand'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'cancel'");
    viewCancel = view;
    // The debouncing listener drops taps that follow one already being handled, so a burst of taps
    // calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchUserFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelfAvatar = null;
    target.mMatchUserAvatar = null;
    target.mTvMatch = null;
    target.mLottie = null;
    target.mLottieLove = null;
    target.mLottieHand = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
