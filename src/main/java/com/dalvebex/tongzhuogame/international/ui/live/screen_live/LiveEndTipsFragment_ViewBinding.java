/*
 * Binds LiveEndTipsFragment's title view and its three buttons when the layout is attached, and
 * undoes this on unbind. Each button gets a debouncing click listener that calls the matching
 * fragment method.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class LiveEndTipsFragment_ViewBinding implements Unbinder {
  private LiveEndTipsFragment target;

  private View rightButtonView;

  private View leftButtonView;

  private View cancelView;

  @UiThread
  public LiveEndTipsFragment_ViewBinding(final LiveEndTipsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if mTitleTv is missing from the layout or is not a TextView.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRightButton, "method 'onRightClick'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mLeftButton, "method 'onLeftClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCancel, "method 'oCloseClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so its field can still be cleared after this binding's own
    // reference is nulled.
    LiveEndTipsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;

    // Removing the listeners stops taps after unbind from reaching the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
