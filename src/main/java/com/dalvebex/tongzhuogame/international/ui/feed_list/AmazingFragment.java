package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Feed tab with a recharge header on top. It uses the same recommendFeedList presenter as
 * RecommendMomentsFragment.
 */
public class AmazingFragment extends NearbyFeedsFragment<NearbyFeedsView, FeedPresenter> {

    @Inject
    EventBus mBus;

    private FeedPresenter feedPresenter;

    @Override
    protected void initInjection() {
        HomeActivityComponent homeActivityComponent = componentOf(HomeActivityComponent.class);
        homeActivityComponent.inject(this);
        presenter = homeActivityComponent.recommendFeedList();
        feedPresenter = (FeedPresenter) presenter;
    }

    @Override
    protected void reloadFeeds() {
        feedPresenter.refreshFeeds();
    }

    /**
     * Unlike RecommendMomentsFragment, it sets no arguments bundle.
     */
    public static AmazingFragment newInstance() {
        return new AmazingFragment();
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        addRechargeHeader();
    }

    private void addRechargeHeader() {
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);
                Drawable drawable = getResources().getDrawable(id);
                // Html image drawables need bounds set, or they take up no space in the text. The
                // intrinsic size is used.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                return drawable;
            }
        };

        View header = View.inflate(getContext(), R.layout.layout_amazing_head, null);
        TextView textView = (TextView) header.findViewById(R.id.mTvText);
        // The src is filled with R.drawable.zuanshi, so the image getter above gets a number it
        // can parse.
        textView.setText(Html.fromHtml("Recharge " + "<img src=\"" + R
                .drawable.zuanshi + "\"/>" + " 6000 one time, will get one chance to post Amazing, " +
                "all users will view it.", imgGetter, null));
        listView.addHeaderView(header);
    }

    @Override
    public void showSuperFeedLeftCount(SuperFeedLeftCount leftCount) {

    }
}
