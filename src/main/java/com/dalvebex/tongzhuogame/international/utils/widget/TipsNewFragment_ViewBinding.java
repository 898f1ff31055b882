/*
 * Binds the tip dialog's content text and its two buttons by id, and routes each button's clicks
 * to the matching fragment handler. The unbind method reverses all of this and can run only once.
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

public class TipsNewFragment_ViewBinding implements Unbinder {
  private TipsNewFragment target;

  private View viewLeftButton;

  private View viewRightButton;

  @UiThread
  public TipsNewFragment_ViewBinding(final TipsNewFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description if the view is missing or has the
    // wrong type.
    target.mContentTV = Utils.findRequiredViewAsType(source, R.id.mContentTV, "field 'mContentTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLeftButton, "field 'mLeftButton' and method 'onLeftButtonClick'");
    target.mLeftButton = Utils.castView(view, R.id.mLeftButton, "field 'mLeftButton'", TextView.class);
    viewLeftButton = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRightButton, "field 'mRightButton' and method 'onRightButton'");
    target.mRightButton = Utils.castView(view, R.id.mRightButton, "field 'mRightButton'", TextView.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsNewFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTV = null;
    target.mLeftButton = null;
    target.mRightButton = null;

    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
