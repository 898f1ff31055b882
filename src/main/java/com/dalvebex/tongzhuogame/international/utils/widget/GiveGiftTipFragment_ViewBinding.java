/*
 * Connects the dialog fragment's annotated view fields to the views in its inflated layout and
 * routes clicks on the left button, right button and switch to its handler methods. The
 * constructor looks each view up by id, failing if one is missing or of the wrong type. It keeps
 * the clickable views so that unbind can detach their listeners. unbind clears the fragment's view
 * fields and those listeners, and it may run only once.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class GiveGiftTipFragment_ViewBinding implements Unbinder {
  private GiveGiftTipFragment target;

  private View leftButtonView;

  private View rightButtonView;

  private View switchView;

  @UiThread
  public GiveGiftTipFragment_ViewBinding(final GiveGiftTipFragment fragment, View source) {
    this.target = fragment;

    fragment.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    fragment.mDetailTv = Utils.findRequiredViewAsType(source, R.id.mDetailTv, "field 'mDetailTv'", TextView.class);
    fragment.mTipTV = Utils.findRequiredViewAsType(source, R.id.mTipTV, "field 'mTipTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mLeftButton, "field 'mLeftButton' and method 'onLeftButtonClick'");
    fragment.mLeftButton = Utils.castView(view, R.id.mLeftButton, "field 'mLeftButton'", TextView.class);
    leftButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onLeftButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRightButton, "field 'mRightButton' and method 'onRightButton'");
    fragment.mRightButton = Utils.castView(view, R.id.mRightButton, "field 'mRightButton'", TextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onRightButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSwitchIv, "field 'mSwitchIv' and method 'onClickSwitchButton'");
    fragment.mSwitchIv = Utils.castView(view, R.id.mSwitchIv, "field 'mSwitchIv'", ImageView.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClickSwitchButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveGiftTipFragment fragment = this.target;
    // The first call nulls target, so a second unbind throws instead of touching fields that are
    // already cleared.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    fragment.mTitleTv = null;
    fragment.mDetailTv = null;
    fragment.mTipTV = null;
    fragment.mLeftButton = null;
    fragment.mRightButton = null;
    fragment.mSwitchIv = null;

    // The listeners are removed through the kept view references, because the fragment's own view
    // fields were cleared just above.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    switchView.setOnClickListener(null);
    switchView = null;
  }
}
