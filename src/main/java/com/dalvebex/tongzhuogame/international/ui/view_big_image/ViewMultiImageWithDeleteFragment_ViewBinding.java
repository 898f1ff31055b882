/*
 * Binds the pager and the counter of a ViewMultiImageWithDeleteFragment, and wires the delete and
 * back views to onDeleteClick and onBackClick. The two clickable views are kept in fields so
 * unbind can remove their listeners. unbind also nulls the fragment's view fields and may run only
 * once.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.HackyViewPager;

public class ViewMultiImageWithDeleteFragment_ViewBinding implements Unbinder {
  private ViewMultiImageWithDeleteFragment target;

  /**
   * Kept only so unbind can detach the click listener, which holds the fragment.
   */
  private View deleteView;

  private View backView;

  @UiThread
  public ViewMultiImageWithDeleteFragment_ViewBinding(final ViewMultiImageWithDeleteFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", HackyViewPager.class);
    target.mTvImagesProgress = Utils.findRequiredViewAsType(source, R.id.mTvImagesProgress, "field 'mTvImagesProgress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mDelete, "method 'onDeleteClick'");
    deleteView = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // double tap opens the delete menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
    // If mBack or mDelete is missing, construction throws with the bound method's name in the
    // message.
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ViewMultiImageWithDeleteFragment target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvImagesProgress = null;

    // Listeners are removed before the references are dropped, so these views no longer point at
    // the fragment.
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
