/*
 * Hosts the moments feed screen: it inflates fragment_feed_moments, takes its EventBus from the
 * home activity's component, and on creation places an AllMomentsFragment into the mHolder
 * container.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FeedMomentsFragment extends BaseMvpPresenterActivity {

    @Inject
    EventBus eventBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_feed_moments;
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent homeActivityComponent = componentOf(HomeActivityComponent.class);
        homeActivityComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate. replace rather than add means a recreated screen swaps out
        // whatever child already sits in mHolder instead of stacking a second one, and the tag
        // lets the child be looked up by name later.
        getChildFragmentManager()
            .beginTransaction()
            .replace(R.id.mHolder, AllMomentsFragment.newInstance(), "AllMomentsFragment")
            .commit();
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }
}
