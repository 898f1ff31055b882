/*
 * Looks up the bubble layout and the tip text view in the source view by id and stores them in the
 * target dialog's fields, failing with the given description if either is absent; unbind nulls
 * both fields again.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.dalvebex.tongzhuogame.international.R;

public class TipsDialog_ViewBinding implements Unbinder {
  private TipsDialog target;

  @UiThread
  public TipsDialog_ViewBinding(TipsDialog target, View source) {
    this.target = target;

    target.mBubbleLayout = Utils.findRequiredViewAsType(source, R.id.mBubbleLayout, "field 'mBubbleLayout'", BubbleLayout.class);
    target.mTvTipContent = Utils.findRequiredViewAsType(source, R.id.mTvTipContent, "field 'mTvTipContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBubbleLayout = null;
    target.mTvTipContent = null;
  }
}
