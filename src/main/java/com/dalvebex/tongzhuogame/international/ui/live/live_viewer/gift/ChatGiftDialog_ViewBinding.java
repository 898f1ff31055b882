/*
 * Binds ChatGiftDialog's views the Butterknife way. The constructor finds each annotated view in
 * the inflated layout, stores it in the dialog's field, and wires the help and rewarded-ad clicks
 * through debouncing listeners. unbind undoes all of this by nulling every field and removing both
 * click listeners, and it may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.LiveGiftSendToView;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

public class ChatGiftDialog_ViewBinding implements Unbinder {
  private ChatGiftDialog target;

  /**
   * Both click views are kept so unbind can remove their listeners.
   */
  private View viewHelp;

  private View viewRewarded;

  @UiThread
  public ChatGiftDialog_ViewBinding(ChatGiftDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field in the
    // message; the AsType variant also checks the view's class.
    target.mViewSpace = Utils.findRequiredView(source, R.id.mViewSpace, "field 'mViewSpace'");
    target.mSendToLayout = Utils.findRequiredViewAsType(source, R.id.mSendToLayout, "field 'mSendToLayout'", LiveGiftSendToView.class);
    target.mGiftContainer = Utils.findRequiredViewAsType(source, R.id.mChatGiftContainer, "field 'mGiftContainer'", ViewPager.class);
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
    target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicatorLayout'", IndicatorLayout.class);
    target.mTzBean = Utils.findRequiredViewAsType(source, R.id.mTzBean, "field 'mTzBean'", LinearLayout.class);
    target.mTvTzBeanCount = Utils.findRequiredViewAsType(source, R.id.mTzBeanCount, "field 'mTvTzBeanCount'", TextView.class);
    target.mTips = Utils.findRequiredView(source, R.id.mTips, "field 'mTips'");
    view = Utils.findRequiredView(source, R.id.mImage, "method 'onHelpClick'");
    viewHelp = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a burst of taps
    // opens one help dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvRewarded, "method 'onClickRewarded'");
    viewRewarded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRewarded();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGiftDialog target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewSpace = null;
    target.mSendToLayout = null;
    target.mGiftContainer = null;
    target.mTabIndicator = null;
    target.mIndicatorLayout = null;
    target.mTzBean = null;
    // After this, mTvTzBeanCount is null, which checkGiftAllowed treats as "do not send".
    target.mTvTzBeanCount = null;
    target.mTips = null;

    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewRewarded.setOnClickListener(null);
    viewRewarded = null;
  }
}
