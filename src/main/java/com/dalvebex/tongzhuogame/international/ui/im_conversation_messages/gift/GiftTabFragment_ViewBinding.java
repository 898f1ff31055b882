/*
 * Binds GiftTabFragment's views for ButterKnife. The constructor finds the pager, the indicator
 * and the empty-state stub in the inflated view and assigns them to the fragment's fields; unbind
 * sets them back to null. findRequiredViewAsType throws if an id is missing or its view has a
 * different type.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

@SuppressWarnings("AnnotationLocation")
public class GiftTabFragment_ViewBinding implements Unbinder {
  private GiftTabFragment target;

  @UiThread
  public GiftTabFragment_ViewBinding(GiftTabFragment target, View source) {
    this.target = target;

    target.mGiftContainer = Utils.findRequiredViewAsType(source, R.id.mRvGiftPage, "field 'mGiftContainer'", ViewPager.class);
    target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.dialog_gift_indicator_container, "field 'mIndicatorLayout'", IndicatorLayout.class);
    target.mVSEmpty = Utils.findRequiredViewAsType(source, R.id.mVSEmpty, "field 'mVSEmpty'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails fast with the exception above.
    this.target = null;

    target.mGiftContainer = null;
    target.mIndicatorLayout = null;
    target.mVSEmpty = null;
  }
}
