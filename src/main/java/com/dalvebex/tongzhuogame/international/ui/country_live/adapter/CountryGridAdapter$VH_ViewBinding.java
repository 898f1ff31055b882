/*
 * Looks up the name TextView of a CountryGridAdapter.VH by id when the holder binds, and nulls it
 * on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CountryGridAdapter$VH_ViewBinding implements Unbinder {
  private CountryGridAdapter.VH target;

  @UiThread
  public CountryGridAdapter$VH_ViewBinding(CountryGridAdapter.VH target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryGridAdapter.VH target = this.target;
    // The target is nulled before the field is cleared, so a repeated unbind hits this check and
    // throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
