/*
 * Butter Knife binding that fills the target's mContentTv from the view with id mContentTv,
 * failing if that view is missing or has another type; unbind nulls the field, and a second unbind
 * throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.imnotice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.MarqueeTextView;

public class NoticeSwitcherLayout_ViewBinding implements Unbinder {
  private NoticeSwitcherLayout target;

  @UiThread
  public NoticeSwitcherLayout_ViewBinding(NoticeSwitcherLayout target) {
    // The layout itself is the view searched for mContentTv.
    this(target, target);
  }

  @UiThread
  public NoticeSwitcherLayout_ViewBinding(NoticeSwitcherLayout target, View source) {
    this.target = target;

    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mContentTv, "field 'mContentTv'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeSwitcherLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
  }
}
