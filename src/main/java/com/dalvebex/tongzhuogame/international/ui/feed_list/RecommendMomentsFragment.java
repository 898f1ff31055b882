/*
 * Shows the recommend feed list using NearbyFeedsFragment's behavior. initInjection takes the
 * presenter from the home activity component, and reloads go to feedPresenter.refreshFeeds.
 * newInstance stores index 0 in the arguments. eventBus() returns the mBus field that this class's
 * own injector sets.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RecommendMomentsFragment extends NearbyFeedsFragment<NearbyFeedsView, FeedPresenter> {

    @Inject
    EventBus mBus;

    private FeedPresenter feedPresenter;

    public static RecommendMomentsFragment newInstance() {
        Bundle args = new Bundle();
        args.putInt("index", 0);
        RecommendMomentsFragment fragment = new RecommendMomentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent homeActivityComponent = componentOf(HomeActivityComponent.class);
        homeActivityComponent.inject(this);
        presenter = homeActivityComponent.recommendFeedList();
        // The cast throws ClassCastException unless the component returns a FeedPresenter;
        // AmazingFragment relies on the same presenter.
        feedPresenter = (FeedPresenter) presenter;
    }

    @Override
    protected void reloadFeeds() {
        feedPresenter.refreshFeeds();
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        // Returns the field declared in this class, which hides the inherited bus field of the
        // same name.
        return mBus;
    }

    @Override
    public void showSuperFeedLeftCount(SuperFeedLeftCount leftCount) {

    }
}
