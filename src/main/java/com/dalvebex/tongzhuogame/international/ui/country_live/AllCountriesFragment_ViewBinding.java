/*
 * Binds the three views that AllCountriesFragment declares with @BindView. The constructor looks
 * up each id in the inflated layout and stores the view in the fragment's field, and unbind clears
 * those fields again. findRequiredViewAsType throws when a view is missing or has another type,
 * and names the field in its message.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvebex.tongzhuogame.international.R;

public class AllCountriesFragment_ViewBinding implements Unbinder {
  private AllCountriesFragment target;

  @UiThread
  public AllCountriesFragment_ViewBinding(AllCountriesFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvCountry = Utils.findRequiredViewAsType(source, R.id.mRvCountry, "field 'mRvCountry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCountriesFragment target = this.target;
    // A second unbind fails fast because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRefreshLayout = null;
    target.mRvCountry = null;
  }
}
