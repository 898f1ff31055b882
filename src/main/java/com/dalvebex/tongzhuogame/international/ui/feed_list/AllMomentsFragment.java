/*
 * Builds the all-moments feed page on top of NearbyFeedsFragment and adds an optional header above
 * its feed list. The header has an auto-rotating banner, rank and topic shortcuts, a hot-discover
 * list and a horizontal topic strip. reloadFeeds rebuilds that header whenever moment activities
 * exist, then asks the presenter for super feeds and topics. Presenter callbacks
 * (showRecommendFeeds, hideEmptyView, showTopics, showBlankPage) fill or hide the header widgets
 * and do nothing to them before a header exists. A sticky OperationalActivities event can add the
 * header on its own, and a SuperFeedEvent triggers a full reload. The banner timer is one shared
 * Subscription that releaseHolders cancels.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.statistics.AppsFlyerTracker;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.OperationalActivities;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.country_live.adapter.RoomBannerAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.adapter.HotDiscoverAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.adapter.MomentsTopicNewAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.SuperFeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.SuperFeedListView;
import com.dalvebex.tongzhuogame.international.ui.home.HomeFragment;
import com.dalvebex.tongzhuogame.international.ui.home.SafeExecutor;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.models.SuperFeedEvent;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicDetailListActivity;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicListActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AllMomentsFragment extends NearbyFeedsFragment<SuperFeedListView, SuperFeedListPresenter> {
    public static final String TAG = "AllMomentsFragment";

    /**
     * Hot-discover adapter and its footer tip are created by initHotDiscover and stay null until a
     * header is built, which is why every callback checks them for null.
     */
    HotDiscoverAdapter hotDiscoverAdapter;
    TextView hotDefaultTips;

    /**
     * Topic strip and its default tip are set by initTopics; showTopics and showBlankPage do
     * nothing to them while they are null.
     */
    RecyclerView topicRv;
    TextView topicDefaultTips;

    /**
     * Current banner page, reset to 0 on each header build and moved both by user swipes and by
     * the timer.
     */
    private int bannerIndex = 0;

    /**
     * Last header built; onActivityInit adds a header only while this is still null.
     */
    private View headerView;
    private MomentsTopicNewAdapter topicAdapter;
    /**
     * The same object as presenter, cast once so loadTopics can be called.
     */
    private SuperFeedListPresenter superFeedListPresenter;
    /**
     * At most one banner timer runs: a previous one is unsubscribed before a new one starts, and
     * releaseHolders cancels it and sets this to null.
     */
    private Subscription pageTimer;
    private OperationalActivities activities;
    /**
     * Host activity, cast in onAttach; an activity that does not implement SafeExecutor makes that
     * cast throw ClassCastException.
     */
    private SafeExecutor safeExecutor;

    @Override
    protected void initInjection() {
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        // The component's presenter is used for both the base presenter field and the cast field,
        // so it must be a SuperFeedListPresenter or the cast throws.
        presenter = component.feedItemPresenter();
        superFeedListPresenter = (SuperFeedListPresenter) presenter;
    }

    /**
     * Each call inflates a fresh header and builds new hot-discover and topic adapters, replacing
     * any previous ones in the fields. Only the banner section depends on how many pages there
     * are.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_all_moments, null);
        ViewPager banner = headerView.findViewById(R.id.mViewPager);
        // Banner pages are the moment activities held statically by HomeFragment, not the event
        // argument passed to onActivityInit.
        RoomBannerAdapter adapter = new RoomBannerAdapter(getContext(), mTzRouter, HomeFragment.getOperationalActivities().moment_activity());
        bannerIndex = 0;
        // A single-page banner gets no indicator, no page listener and no timer, so it stays
        // static.
        if (adapter.getCount() > 1) {
            IndicatorLayout indicatorLayout = headerView.findViewById(R.id.dialog_gift_indicator_container);
            indicatorLayout.setDotRes(R.drawable.bg_live_gift_indicator_selector);
            indicatorLayout.updateIndicator(adapter.getCount(), 0);
            banner.clearOnPageChangeListeners();
            banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Syncing the index on manual swipes lets the timer continue from the page the
                    // user chose instead of jumping back.
                    bannerIndex = i;
                    indicatorLayout.updateIndicator(adapter.getCount(), i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Without this, rebuilding the header would leave an earlier timer still advancing a
            // detached ViewPager.
            if (pageTimer != null && !pageTimer.isUnsubscribed()) {
                pageTimer.unsubscribe();
            }
            // auto-advance the banner every 3 seconds while visible
            pageTimer = Observable.interval(3, 3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).filter(ignore -> getUserVisibleHint() && isResumed()).subscribe(aLong -> {
                // Wraps around: with 3 pages the index goes 0 to 1, to 2, then reaches 3 and is
                // reset to 0.
                bannerIndex++;
                if (bannerIndex >= adapter.getCount()) {
                    bannerIndex = 0;
                }
                banner.setCurrentItem(bannerIndex, true);
            }, RxUtils.NetErrorProcessor);
        }
        banner.setAdapter(adapter);
        ImageView ivRank = headerView.findViewById(R.id.iv_top);
        ivRank.setBackgroundResource(R.drawable.icon_rank_moment);
        // The rank shortcut acts only when safeExecutor is set, routing through mTzRouter to a web
        // page inside safeAction.
        ivRank.setOnClickListener(v -> {
            if (safeExecutor != null) {
                safeExecutor.safeAction(() -> {
                    mTzRouter.routeUri(getActivity(), "https://web.moments.example/special/giftRank?navigationbar_type=1&title_text=Gift Rank");
                    ((AppsFlyerTracker) null).logSimpleEvent("open_moment_rank");
                });
            }
        });
        ImageView ivTopic = headerView.findViewById(R.id.iv_hotspot);
        ivTopic.setBackgroundResource(R.drawable.icon_topic_moment);
        // The topic shortcut opens the topic list through safeExecutor.safeAction.
        ivTopic.setOnClickListener(v -> {
            safeExecutor.safeAction(() -> {
                startActivity(TopicListActivity.newIntent(getActivity()));
                ((AppsFlyerTracker) null).logSimpleEvent("open_moment_topic");
            });
        });
        // Recording the header here stops onActivityInit from adding a second one later.
        this.headerView = headerView;
        initHotDiscover(headerView);
        initTopics(headerView);
        return headerView;
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        if (pageTimer != null && !pageTimer.isUnsubscribed()) {
            pageTimer.unsubscribe();
            pageTimer = null;
        }
    }

    /**
     * The base reload runs first, then every header is removed and one is re-added only when
     * HomeFragment's moment activities are non-empty. The list scrolls to the top, super feeds are
     * requested and topics are loaded; the topic result arrives in showTopics.
     */
    @Override
    protected void reloadFeeds() {
        super.reloadFeeds();
        mAdapter.removeAllHeaderView();
        if (HomeFragment.getOperationalActivities() != null && HomeFragment.getOperationalActivities().moment_activity().size() != 0) {
            mAdapter.addHeaderView(createHeaderView());
        }
        mFeedsRv.scrollToPosition(0);
        presenter.getSuperFeeds(2);
        superFeedListPresenter.loadTopics();
    }

    /**
     * Stores index 0 in the arguments bundle.
     */
    public static AllMomentsFragment newInstance() {
        Bundle args = new Bundle();
        args.putInt("index", 0);
        AllMomentsFragment fragment = new AllMomentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the hot-discover list and hides its empty tip; the adapter is left untouched until a
     * header has been built.
     */
    @Override
    public void showRecommendFeeds(List<FeedInfo> feeds) {
        if (hotDiscoverAdapter != null) {
            hotDiscoverAdapter.setNewData(feeds);
        }
        if (hotDefaultTips != null) {
            hotDefaultTips.setVisibility(View.GONE);
        }
    }

    /**
     * Being sticky, this receives the last posted OperationalActivities even if it was posted
     * before this fragment registered. Null or empty moment activities are ignored.
     */
    @Subscribe(sticky = true)
    public void onActivityInit(OperationalActivities activities) {
        if (activities == null || activities.moment_activity() == null || activities.moment_activity().isEmpty()) {
            return;
        }
        this.activities = activities;
        if (headerView == null) {
            mAdapter.addHeaderView(createHeaderView());
            mFeedsRv.scrollToPosition(0);
        }
    }

    /**
     * Builds the vertical hot-discover list, whose adapter starts with no data. Its header row's
     * "more" button opens FeedListActivity with argument 1, and its footer holds the tip that
     * hideEmptyView and showRecommendFeeds toggle.
     */
    private void initHotDiscover(View headerView) {
        RecyclerView rv = headerView.findViewById(R.id.mHotDiscoverRv);
        hotDiscoverAdapter = new HotDiscoverAdapter(R.layout.item_hot_content, null);
        View head = View.inflate(getContext(), R.layout.item_hot_head, null);
        // Sets a left-only padding of 15 dp, converted to pixels.
        head.setPadding(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(15), 0, 0, 0);
        head.findViewById(R.id.rl_amazing_more).setOnClickListener(v -> {
            startActivity(FeedListActivity.getInstance(1));
        });
        hotDiscoverAdapter.addHeaderView(head);
        View foot = View.inflate(getContext(), R.layout.item_hot_foot, null);
        hotDefaultTips = foot.findViewById(R.id.mTvDefault);
        hotDiscoverAdapter.addFooterView(foot);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        hotDiscoverAdapter.bindToRecyclerView(rv);
    }

    /**
     * Sets up the horizontal topic strip. Tapping an item opens that topic's detail page, and the
     * "more" button opens the full topic list.
     */
    private void initTopics(View headerView) {
        topicDefaultTips = headerView.findViewById(R.id.mTvHotDefault);
        topicRv = headerView.findViewById(R.id.mRvTopic);
        topicAdapter = new MomentsTopicNewAdapter(R.layout.item_topic_new);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topicRv.setLayoutManager(layoutManager);
        topicAdapter.bindToRecyclerView(topicRv);
        // Reads the clicked topic from topicAdapter by position, so the position must index its
        // current data.
        topicAdapter.setOnItemClickListener((adapter1, view, position) -> {
            startActivity(TopicDetailListActivity.newIntent(getActivity(), topicAdapter.getItem(position)));
        });
        headerView.findViewById(R.id.rl_topic_more).setOnClickListener(v -> {
            startActivity(TopicListActivity.newIntent(getActivity()));
        });
    }

    @Override
    public void showSuperFeedLeftCount(SuperFeedLeftCount superFeedLeftCount) {
    }

    /**
     * Despite its name, this empties the hot-discover list and shows its default tip.
     */
    @Override
    public void hideEmptyView() {
        if (hotDiscoverAdapter != null && hotDiscoverAdapter.getData() != null) {
            hotDiscoverAdapter.getData().clear();
            hotDiscoverAdapter.notifyDataSetChanged();
        }
        if (hotDefaultTips != null) {
            hotDefaultTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the topic strip and shows its default tip instead.
     */
    @Override
    public void showBlankPage() {
        if (topicRv != null) {
            topicRv.setVisibility(View.GONE);
        }
        if (topicDefaultTips != null) {
            topicDefaultTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null or empty shows the default tip. Does nothing until a header has built topicRv and
     * topicDefaultTips. New topics also scroll the feed back to the top.
     */
    @Override
    public void showTopics(List<TopicInfo> topicInfos) {
        if (topicRv == null || topicDefaultTips == null) {
            return;
        }
        if (topicInfos == null || topicInfos.size() == 0) {
            topicRv.setVisibility(View.GONE);
            topicDefaultTips.setVisibility(View.VISIBLE);
        } else {
            topicRv.setVisibility(View.VISIBLE);
            topicDefaultTips.setVisibility(View.GONE);
            topicAdapter.replaceData(topicInfos);
            mFeedsRv.scrollToPosition(0);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement SafeExecutor.
        safeExecutor = (SafeExecutor) activity;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuperFeedEvent(SuperFeedEvent event) {
        // Runs on the main thread and rebuilds the header along with the feeds.
        reloadFeeds();
    }
}
