/*
 * Binds FeedTabFragment's views by id and sends clicks on the post and reward buttons to
 * onPostFeedClick and onRewardClick through debounced listeners. unbind clears the fragment's view
 * fields and both listeners, and a second unbind throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;

public class FeedTabFragment_ViewBinding implements Unbinder {
  private FeedTabFragment target;

  /**
   * Kept so that unbind can remove the click listener. The reward button has no field of its own
   * in the fragment, so rewardButtonView is the only reference to it.
   */
  private View rightButtonView;

  private View rewardButtonView;

  @UiThread
  public FeedTabFragment_ViewBinding(FeedTabFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the layout, and the description string
    // appears in that error message.
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
    view = Utils.findRequiredView(source, R.id.mRightButton, "field 'mRightButton' and method 'onPostFeedClick'");
    target.mRightButton = Utils.castView(view, R.id.mRightButton, "field 'mRightButton'", ImageButton.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostFeedClick();
      }
    });
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", ViewPager.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.mRewardButton, "method 'onRewardClick'");
    rewardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewardClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedTabFragment target = this.target;
    // this.target is set to null on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabIndicator = null;
    target.mRightButton = null;
    // With mContent null, FeedTabFragment.getCurrentPage returns 0 and setCurrentItem does
    // nothing.
    target.mContent = null;
    target.mConstraintLayout = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    rewardButtonView.setOnClickListener(null);
    rewardButtonView = null;
  }
}
