/*
 * Binds the three views that FeedHeartAndGiftTabFragment marks with @BindView and releases them
 * again. The constructor looks up each id in the source view and assigns the result to the
 * target's field. unbind sets those fields back to null. Utils.findRequiredViewAsType fails when
 * an id is missing or has the wrong type, and names the quoted field in its message.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;

public class FeedHeartAndGiftTabFragment_ViewBinding implements Unbinder {
    private FeedHeartAndGiftTabFragment target;

    @UiThread
    public FeedHeartAndGiftTabFragment_ViewBinding(FeedHeartAndGiftTabFragment target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageView.class);
        target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FeedHeartAndGiftTabFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of failing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mBack = null;
        target.mTabIndicator = null;
    }
}
