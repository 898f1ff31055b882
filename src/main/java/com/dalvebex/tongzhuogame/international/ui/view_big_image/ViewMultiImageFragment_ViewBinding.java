/*
 * Binds the pager and the counter of a ViewMultiImageFragment from its inflated layout, and clears
 * both on unbind. The constructor throws if either id is missing or has the wrong view type.
 * unbind may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.HackyViewPager;

public class ViewMultiImageFragment_ViewBinding implements Unbinder {
  private ViewMultiImageFragment target;

  @UiThread
  public ViewMultiImageFragment_ViewBinding(ViewMultiImageFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", HackyViewPager.class);
    target.mTvImagesProgress = Utils.findRequiredViewAsType(source, R.id.mTvImagesProgress, "field 'mTvImagesProgress'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ViewMultiImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.mViewPager = null;
    target.mTvImagesProgress = null;
  }
}
