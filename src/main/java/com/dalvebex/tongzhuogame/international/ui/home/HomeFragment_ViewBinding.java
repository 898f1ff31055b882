/*
 * Fills HomeFragment's view pager and rotate menu from the root view by id, failing if either view
 * is missing or of the wrong type. unbind clears both fields and drops the fragment reference.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.bottombar.RotateMenu;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mRotateMenu = Utils.findRequiredViewAsType(source, R.id.mRotateMenu, "field 'mRotateMenu'", RotateMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRotateMenu = null;
  }
}
