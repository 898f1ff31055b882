/*
 * Binds the label and grid views of an AllCountryAdapter.VH row by id from its source view, and
 * clears them again on unbind. The constructor fills both holder fields. Unbind may run only once:
 * a second call finds no target and throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class AllCountryAdapter$VH_ViewBinding implements Unbinder {
  private AllCountryAdapter.VH target;

  @UiThread
  public AllCountryAdapter$VH_ViewBinding(AllCountryAdapter.VH target, View source) {
    this.target = target;

    // The lookup fails when the row layout lacks the id, so item_all_country must contain both
    // mTvLable and mCountries.
    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.mTvLable, "field 'mTvLable'", TextView.class);
    target.mCountries = Utils.findRequiredViewAsType(source, R.id.mCountries, "field 'mCountries'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCountryAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLable = null;
    target.mCountries = null;
  }
}
