/*
 * Binds WebViewFragment's header, title, scroll view and web-view container by id. It wires the
 * back view's clicks to onBackClick, and unbind undoes both.
 */
package com.dalvebex.tongzhuogame.international.ui.web_view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.dalvebex.tongzhuogame.international.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, and the AsType variants also throw when the
    // view has the wrong class. The message names the field or method involved.
    target.mFlexibleSpaceView = Utils.findRequiredView(source, R.id.flexible_space, "field 'mFlexibleSpaceView'");
    target.mToolbarView = Utils.findRequiredView(source, R.id.mTitleBar, "field 'mToolbarView'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ObservableScrollView.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'webViewContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onBackClick'");
    backView = view;
    // The debouncing listener filters rapid repeated taps before they reach onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlexibleSpaceView = null;
    target.mToolbarView = null;
    target.mTitleView = null;
    target.scrollView = null;
    target.webViewContainer = null;

    // Removing the listener releases the anonymous class that holds the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
