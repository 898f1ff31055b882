/*
 * ButterKnife binding for PlayGameFragment. It looks up the fragment's views in the inflated
 * source and assigns them to its fields, and it hooks the quit button to onQuitClick through a
 * debouncing listener. unbind reverses this. Required lookups throw if an id is missing from the
 * layout; only the gift animation container is optional.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class PlayGameFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PlayGameFragment target;

  /**
   * Kept here so unbind can still detach the click listener after the fragment's mQuit field has
   * been cleared.
   */
  private View quitView;

  @UiThread
  public PlayGameFragment_ViewBinding(final PlayGameFragment target, View source) {
    this.target = target;

    View view;
    target.mMaskView = Utils.findRequiredView(source, R.id.mMaskView, "field 'mMaskView'");
    view = Utils.findRequiredView(source, R.id.mBtQuit, "field 'mQuit' and method 'onQuitClick'");
    target.mQuit = view;
    quitView = view;
    // DebouncingOnClickListener filters rapid repeat taps so onQuitClick is not run several times
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuitClick();
      }
    });
    target.mGameViewContainer = Utils.findRequiredViewAsType(source, R.id.mGameViewContainer, "field 'mGameViewContainer'", FrameLayout.class);
    target.mPlayGameContent = Utils.findRequiredViewAsType(source, R.id.play_game_content, "field 'mPlayGameContent'", FrameLayout.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.mQrCode, "field 'mQrCode'", ImageView.class);
    target.mScreenShot2 = Utils.findRequiredViewAsType(source, R.id.mScreenShot2, "field 'mScreenShot2'", LinearLayout.class);
    // Optional lookup: the field is null when the layout has no view with this id, so code using
    // it must allow null.
    target.mGiftAniContainer = Utils.findOptionalViewAsType(source, R.id.mGiftAniContainer, "field 'mGiftAniContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayGameFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMaskView = null;
    target.mQuit = null;
    target.mGameViewContainer = null;
    target.mPlayGameContent = null;
    target.mQrCode = null;
    target.mScreenShot2 = null;
    target.mGiftAniContainer = null;

    quitView.setOnClickListener(null);
    quitView = null;
  }
}
