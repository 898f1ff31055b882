/*
 * ButterKnife-style binding that fills DiscussionTabFragment's back button, tab indicator, right
 * button and pager from the source view. unbind clears those fields and refuses to run twice.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;

public class DiscussionTabFragment_ViewBinding implements Unbinder {
  private DiscussionTabFragment target;

  @UiThread
  public DiscussionTabFragment_ViewBinding(DiscussionTabFragment target, View source) {
    this.target = target;

    // Each lookup is required and fails with the quoted description if the id is missing from the
    // layout or has the wrong view type.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.mRightButton, "field 'mRightButton'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionTabFragment target = this.target;
    // Guards against a second unbind, since this.target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its views once they are destroyed.
    target.mIvBack = null;
    target.mTabIndicator = null;
    target.mRightButton = null;
    target.mContent = null;
  }
}
