/*
 * Shows one page of voice cards for a single tag inside VoiceCardsFragment's pager. newInstance
 * packs the tag and page index into arguments, and onCreate reads them back. bindViews sets up the
 * refresh header, list and adapter before the first load. Every load, whether initial,
 * pull-to-refresh or auto-refresh after a repeated tag tap on the parent, goes through
 * loadVoiceCards and ends in onVoiceCardsLoaded. Card taps are forwarded to the host activity's
 * VoicePublishListener. When the holders are released, the adapter's exposure data is tracked if
 * the parent reports this page as active.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.refresh_header.TzRefreshHeader;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.model.statistic.VoiceExposeInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.adapter.VoiceCardListAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.util.StringMatcher;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceCardListFragment extends BaseMvpPresenterActivity {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Inject
    EventBus eventBus;
    @Inject
    FeedApi feedApi;
    @Inject
    Gson gson;

    /**
     * Both are filled from the arguments in onCreate; without arguments they keep their defaults,
     * null and 0.
     */
    String tag;
    int pagePos;
    private VoiceCardListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set in onAttach from the host activity and used by card clicks wired in bindViews.
     */
    private VoicePublishListener recordCallback;

    /**
     * Marks the refresh as successful and replaces the whole list with the new cards, so a reload
     * never appends to old data.
     */
    private void onVoiceCardsLoaded(List<VoiceCardInfo> cards) {
        mRefreshLayout.finishRefresh(true);
        adapter.replaceData(cards);
    }

    /**
     * Requests the cards for this page's tag. Errors go to IgnoreErrorProcessor, and the
     * subscription is registered through addSubscription.
     */
    private void loadVoiceCards() {
        addSubscription(feedApi.getVoiceCards(tag).compose(RxUtils.rxSchedulerHelper()).subscribe(cards -> {
            onVoiceCardsLoaded(cards);
        }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * The values travel as arguments rather than fields so that onCreate can read them back. For
     * example, newInstance("x", 2) leaves tag "x" and pagePos 2 once onCreate has run.
     */
    public static VoiceCardListFragment newInstance(String tag, int pagePos) {
        VoiceCardListFragment fragment = new VoiceCardListFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putInt("pagePos", pagePos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_voice_card_list;
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        FeedComponent feedComponent = componentOf(FeedComponent.class);
        feedComponent.inject(this);
    }

    @Override
    protected void releaseHolders() {
        // Exposure data is sent only when three conditions hold: the parent is a
        // VoiceCardsFragment, it reports this page as its current or previous page, and the map is
        // non-empty. super.releaseHolders runs after the report in every case.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof VoiceCardsFragment) {
            VoiceCardsFragment cardsFragment = (VoiceCardsFragment) parentFragment;
            if (cardsFragment.isPageActive(pagePos)) {
                Map<Long, VoiceExposeInfo> exposeMap = adapter.getExposeInfos();
                if (exposeMap != null && exposeMap.size() > 0) {
                    AppLike.getTrackManager().track("voice_content_list_expose", TrackParams.create(exposeMap, gson, pagePos));
                }
            }
        }
        super.releaseHolders();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement VoicePublishListener; otherwise this cast throws
        // ClassCastException.
        recordCallback = (VoicePublishListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tag = args.getString("tag");
            pagePos = args.getInt("pagePos");
        }
    }

    /**
     * Reacts only to events matching this page's tag. A non-zero layoutManager.findFirstCompletelyVisibleItemPosition() scrolls the
     * list back to position 0. Otherwise, mRefreshLayout.autoRefresh() is called only when ClickThrottle reports a rapid
     * click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTagClickEvent(StringMatcher event) {
        if (event.matches(tag)) {
            if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                mRecyclerView.scrollToPosition(0);
            } else if (ClickThrottle.isRapidClick()) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Pull-to-refresh reloads the same tag through loadVoiceCards.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            loadVoiceCards();
        });
        mRefreshLayout.setRefreshHeader((RefreshHeader) new TzRefreshHeader(getContext()), -1, DensityUtils.dp(65));
        mRefreshLayout.setFooterMaxDragRate(1.5F);
        mRefreshLayout.setHeaderHeight(65.0F);
        mRefreshLayout.setHeaderMaxDragRate(1.5F);
        // layoutManager is kept in a field because onTagClickEvent reads the first completely
        // visible position from it.
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter has to exist before the loadVoiceCards call at the end of this method, since
        // onVoiceCardsLoaded writes into it.
        adapter = new VoiceCardListAdapter(null);
        adapter.openLoadAnimation();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Rapid repeat taps are dropped. Otherwise the tapped card, its position and this
            // page's tag go to the host activity.
            if (!ClickThrottle.isRapidClick()) {
                recordCallback.voiceRecord((VoiceCardInfo) adapter.getItem(position), position, tag);
            }
        });

        loadVoiceCards();
    }
}
