/*
 * Butter Knife binding that assigns the holder's mTv from the item view and clears it again on
 * unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class DebugAreaAdapter$VH_ViewBinding implements Unbinder {
  private DebugAreaAdapter.VH target;

  @UiThread
  public DebugAreaAdapter$VH_ViewBinding(DebugAreaAdapter.VH target, View source) {
    this.target = target;

    // Throws if the item layout has no view with id mTv, or if that view is not a TextView.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.mTv, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugAreaAdapter.VH target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
  }
}
