/*
 * Finds the title, message and left text views, plus the right button and the left container, in
 * the source view and stores them in the fragment. Debounced clicks on the right button go to
 * onRightButton and clicks on the left container go to onLeftButtonClick. unbind nulls every field
 * and removes both click listeners, and a second call throws.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class TipsFragment_ViewBinding implements Unbinder {
  private TipsFragment target;

  private View rightButtonView;

  private View leftLayoutView;

  @UiThread
  public TipsFragment_ViewBinding(final TipsFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    // mLeftButton gets no click listener of its own; left taps go through the mLlLeft container
    // bound below.
    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.mLeftButton, "field 'mLeftButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRightButton, "field 'mRightButton' and method 'onRightButton'");
    target.mRightButton = Utils.castView(view, R.id.mRightButton, "field 'mRightButton'", TextView.class);
    // Kept so unbind can detach the listener after the fragment fields have been cleared.
    rightButtonView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after one it has
    // passed on, so fast repeated taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlLeft, "field 'mLlLeft' and method 'onLeftButtonClick'");
    target.mLlLeft = Utils.castView(view, R.id.mLlLeft, "field 'mLlLeft'", LinearLayout.class);
    // Kept for the same reason as rightButtonView, so unbind can remove the container's click
    // listener.
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsFragment target = this.target;
    // A second unbind finds target null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTV = null;
    target.mLeftButton = null;
    target.mRightButton = null;
    target.mLlLeft = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
