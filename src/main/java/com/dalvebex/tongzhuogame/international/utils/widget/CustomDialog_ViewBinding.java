/*
 * Links a CustomDialog to the views in its inflated layout. The constructor looks up the five
 * required views, stores them in the dialog's fields, and routes both button clicks to the
 * dialog's handlers; unbind undoes all of this. The two button views are also kept here, so their
 * click listeners can still be cleared after the dialog's fields are nulled.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CustomDialog_ViewBinding implements Unbinder {
  private CustomDialog target;

  private View leftButtonView;
  private View rightButtonView;

  @UiThread
  public CustomDialog_ViewBinding(CustomDialog target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    View leftButton;
    // The view is looked up as a plain View first, so the same reference can be cast for the field
    // and also get the click listener. The id must exist, or the lookup throws.
    leftButton = Utils.findRequiredView(source, R.id.mLeftButton, "field 'mLeftButton' and method 'onLeftButtonClick'");
    target.mLeftButton = Utils.castView(leftButton, R.id.mLeftButton, "field 'mLeftButton'", Button.class);
    leftButtonView = leftButton;
    // The debouncing listener passes on one click and drops clicks that follow too quickly, so a
    // double tap does not run the handler twice.
    leftButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLeftButtonClick(view);
      }
    });
    View rightButton;
    rightButton = Utils.findRequiredView(source, R.id.mRightButton, "field 'mRightButton' and method 'onRightButton'");
    target.mRightButton = Utils.castView(rightButton, R.id.mRightButton, "field 'mRightButton'", TextView.class);
    rightButtonView = rightButton;
    rightButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onRightButton(view);
      }
    });
    target.mBtLayout = Utils.findRequiredViewAsType(source, R.id.mBtLayout, "field 'mBtLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialog target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTV = null;
    target.mLeftButton = null;
    target.mRightButton = null;
    target.mBtLayout = null;

    // Clearing the listeners stops the buttons from calling into the dialog once the bindings are
    // gone.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
