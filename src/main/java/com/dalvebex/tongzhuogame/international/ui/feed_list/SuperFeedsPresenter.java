/*
 * Pages through super feeds for a feed-list view. getSuperFeeds stores the returned ids, resets
 * currentPage and computes totalPages. loadNextPage requests details for one slice of ids and
 * advances currentPage. Both methods share this paging state, so getSuperFeeds must run before
 * loadNextPage. An error in either request hides the refresh indicator and goes to the network
 * error processor.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Fetches all super-feed ids once, then loads feed details PAGE_SIZE ids per loadNextPage call.
 */
public class SuperFeedsPresenter extends FeedListPresenter {

    private static final int PAGE_SIZE = 20;
    private int currentPage = 1;
    private int totalPages;
    /**
     * Holds the ids from the latest getSuperFeeds response. Each page slice is a subList view over
     * this list.
     */
    private final List<String> feedIds = new ArrayList<>();

    @Inject
    SuperFeedsPresenter(EventBus eventBus, UserRepo mUserRepo, ConversationManager conversationManager,
                        CountLimitApi countLimitApi, FollowRepo followRepo, FeedApi feedApi,
                        Context context, OkHttpClient okHttpClient, PagoShareApi pagoShareApi, OnlineApi onlineApi) {
        super(eventBus, mUserRepo, conversationManager, countLimitApi, followRepo, feedApi,
                context, okHttpClient, pagoShareApi, onlineApi);
    }

    @Override
    public void getSuperFeeds(int maxValue) {
        addSubscription(feedApi.getSuperFeeds(maxValue)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(success -> isViewAttached())
                .subscribe(list -> {
                    feedIds.clear();
                    feedIds.addAll(list);
                    currentPage = 1;
                    // An empty response sets totalPages to 0, so a later loadNextPage finds 1 > 0
                    // and reports the end with an empty list.
                    if (feedIds.size() > 0) {
                        // Ceiling division: 21 ids give 2 pages, while 20 ids give 1.
                        totalPages = feedIds.size() % PAGE_SIZE == 0 ? feedIds.size() / PAGE_SIZE : feedIds.size() / PAGE_SIZE + 1;
                        loadNextPage();
                    } else {
                        totalPages = 0;
                        getView().showFeeds(Collections.emptyList(), true, false);
                    }
                }, e -> {
                    getView().hideRefreshing();
                    RxUtils.NetErrorProcessor.call(e);
                })
        );
    }

    @Override
    public void loadNextPage() {
        // Past the last page, the view gets an empty list with the third argument true, and no
        // request is made.
        if (currentPage > totalPages) {
            getView().showFeeds(Collections.emptyList(), false, true);
            return;
        }
        List<String> sublist;
        if (currentPage == totalPages) {
            sublist = feedIds.subList((currentPage - 1) * PAGE_SIZE, feedIds.size());
        } else {
            sublist = feedIds.subList((currentPage - 1) * PAGE_SIZE, currentPage * PAGE_SIZE);
        }
        String[] strings = new String[sublist.size()];
        addSubscription(feedApi.multipleFeedInfo(sublist.toArray(strings))
                .map(feedsToPage())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(success -> isViewAttached())
                .subscribe(pair -> {
                    // Page 1 passes true as the second argument, and marks the end at once when it
                    // is the only page. Later pages pass false twice, so the end is reported by
                    // the guard on the following call.
                    if (currentPage == 1) {
                        getView().showFeeds(pair.second, true, currentPage == totalPages);
                    } else if (currentPage <= totalPages) {
                        getView().showFeeds(pair.second, false, false);
                    }
                    currentPage++;
                }, e -> {
                    getView().hideRefreshing();
                    RxUtils.NetErrorProcessor.call(e);
                }));
    }
}
