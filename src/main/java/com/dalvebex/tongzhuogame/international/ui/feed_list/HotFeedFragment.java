/*
 * Hot-moments tab built on NearbyFeedsFragment. initInjection fills mBus from the
 * HomeActivityComponent and then takes the presenter from the same component. A reload asks that
 * presenter to refresh, and the super-feed count is ignored.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import androidx.annotation.NonNull;

import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Hot moments tab. It takes the component's recommendFeedList presenter, which pages through the
 * hot moment ids.
 */
public class HotFeedFragment extends NearbyFeedsFragment<NearbyFeedsView, FeedListPresenter> {

    @Inject
    EventBus mBus;

    @Override
    protected void initInjection() {
        HomeActivityComponent homeActivityComponent = componentOf(HomeActivityComponent.class);
        homeActivityComponent.inject(this);
        // The presenter comes from the component's recommendFeedList rather than field injection,
        // so whatever scope that method has decides whether tabs share it.
        presenter = homeActivityComponent.recommendFeedList();
    }

    @Override
    protected void reloadFeeds() {
        // Calls refreshFeeds, so no gender, max id or start feed id is passed for this tab.
        presenter.refreshFeeds();
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    /**
     * This tab shows no super-feed count.
     */
    @Override
    public void showSuperFeedLeftCount(SuperFeedLeftCount leftCount) {
    }
}
