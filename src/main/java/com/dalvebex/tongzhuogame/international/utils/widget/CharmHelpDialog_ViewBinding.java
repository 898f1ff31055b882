/*
 * Binds CharmHelpDialog's two text views from the inflated source view into its fields, and clears
 * them again in unbind.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CharmHelpDialog_ViewBinding implements Unbinder {
  private CharmHelpDialog target;

  @UiThread
  public CharmHelpDialog_ViewBinding(CharmHelpDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a mismatched
    // layout fails here instead of with a null field later.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.mContentTv, "field 'mContentTv'", TextView.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.mRightButton, "field 'mRightButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharmHelpDialog target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mRightButton = null;
  }
}
