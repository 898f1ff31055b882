/*
 * Connects an InsufficientBalanceTipFragment to its inflated layout: the constructor looks up the
 * title, detail and both button views, stores them in the fragment's fields and routes button taps
 * to the fragment's handlers, and unbind reverses all of it once.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class InsufficientBalanceTipFragment_ViewBinding implements Unbinder {
  private InsufficientBalanceTipFragment target;

  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public InsufficientBalanceTipFragment_ViewBinding(final InsufficientBalanceTipFragment fragment,
      View source) {
    this.target = fragment;

    View view;
    // Required lookups throw when the id is missing from source or the view is not a TextView,
    // naming the field in the message.
    fragment.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    fragment.mDetailTv = Utils.findRequiredViewAsType(source, R.id.mDetailTv, "field 'mDetailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLeftButton, "field 'mLeftButton' and method 'onLeftButtonClick'");
    fragment.mLeftButton = Utils.castView(view, R.id.mLeftButton, "field 'mLeftButton'", TextView.class);
    leftButtonView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so a quick double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onLeftButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRightButton, "field 'mRightButton' and method 'onRightButton'");
    fragment.mRightButton = Utils.castView(view, R.id.mRightButton, "field 'mRightButton'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onRightButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsufficientBalanceTipFragment fragment = target;
    // A second unbind throws because target is already null; clearing the fields and click
    // listeners lets the fragment and the views drop each other.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fragment.mTitleTv = null;
    fragment.mDetailTv = null;
    fragment.mLeftButton = null;
    fragment.mRightButton = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
