/*
 * Binds SplashFragment's @BindArray field: both constructors load the game_rmd_ids string array
 * into mGameIds, and the View constructor just uses the view's context. No views are kept, so
 * unbind has nothing to release.
 */
package com.dalvebex.tongzhuogame.international.ui.splash;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dalvebex.tongzhuogame.international.R;

public class SplashFragment_ViewBinding implements Unbinder {

  @Deprecated
  @UiThread
  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public SplashFragment_ViewBinding(SplashFragment target, Context context) {
    target.mGameIds = context.getResources().getStringArray(R.array.game_rmd_ids);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
