/*
 * Loads a discover list of feed ids and then fetches their details page by page, PAGE_SIZE ids at
 * a time, on top of FeedListPresenter's feed handling. refreshFeeds replaces the stored ids,
 * resets paging and loads the first page. Each loadNextPage call slices the next window of ids,
 * fetches details (full when logged in, basic otherwise), passes them through feedsToPage and
 * gives the kept items to showFeeds. getSuperFeeds separately fetches super-feed ids and their
 * details for the recommend area.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

import app.core.log.Logger;

public class NearbyFeedsPresenter extends FeedListPresenter implements NearbyFeedsContract {

    private static final int PAGE_SIZE = 20;


    /**
     * 1-based number of the next page loadNextPage will load. refreshFeeds sets it back to 1, and
     * it is advanced only after a page's details reach an attached view.
     */
    private int currentPage = 1;
    /**
     * Page count of feedIds, rounded up. Only refreshFeeds sets it, and it is 0 when the id list
     * is empty.
     */
    private int totalPages;
    /**
     * Ids from the last successful refreshFeeds, in server order; only refreshFeeds changes it,
     * and loadNextPage reads windows of it through subList.
     */
    private final List<String> feedIds = new ArrayList<>();

    @Inject
    public NearbyFeedsPresenter(
            EventBus eventBus,
            UserRepo userRepo,
            ConversationManager conversationManager,
            CountLimitApi countLimitApi,
            FollowRepo followRepo, FeedApi feedApi,
            Context context,
            OkHttpClient httpClient,
            GameInfoRepo gameInfoRepo,
            ThirdPartyGameRepo thirdPartyGameRepo,
            PagoShareApi pagoShareApi,
            OnlineApi onlineApi) {
        super(eventBus, userRepo, conversationManager, countLimitApi, followRepo, feedApi, context, httpClient, pagoShareApi, onlineApi);
    }

    @Override
    public void refreshFeeds() {
        addSubscription(feedApi.getDiscoverRecommendList()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(feedIds -> {
                    Logger.debug("getDiscoverRecommendFeeds feeds size:" + feedIds.size());
                    this.feedIds.clear();
                    this.feedIds.addAll(feedIds);

                    currentPage = 1;
                    if (this.feedIds.size() > 0) {
                        // Ceiling division: 45 ids give 45 % 20 = 5, so 1 + 2 = 3 pages, while 40
                        // ids give exactly 2.
                        totalPages = this.feedIds.size() % PAGE_SIZE == 0 ?
                                this.feedIds.size() / PAGE_SIZE : 1 + this.feedIds.size() / PAGE_SIZE;
                        loadNextPage();
                    } else {
                        // With no ids the page count is zero, and the view receives an empty list
                        // with flags (true, false) directly rather than through loadNextPage.
                        totalPages = 0;
                        getView().showFeeds(Collections.<FeedInfo>emptyList(), true, false);
                        Logger.info(this, "NearbyFeedsFragment NearbyFeedsPresenterImpl.hashCode=%s, getView().hashCode=%s",
                                hashCode(), getView().hashCode());
                    }
                }, throwable -> {
                    getView().hideRefreshing();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    /**
     * Trace with 45 ids: page 1 requests ids 0 to 19 and shows them with (true, false); page 2
     * shows ids 20 to 39 with (false, false); page 3 shows ids 40 to 44 with (false, false). A
     * fourth call finds 4 > 3 and shows an empty list with (false, true). A list that fits in one
     * page shows (true, true) at once.
     */
    @Override
    public void loadNextPage() {
        // Past the last page, or before any refresh while totalPages is still 0, only the
        // end-of-list empty result is shown and no request is made.
        if (currentPage > totalPages) {
            getView().showFeeds(Collections.<FeedInfo>emptyList(), false, true);
            return;
        }
        List<String> feeds;
        // The last page ends at the list size because it may hold fewer than PAGE_SIZE ids.
        if (currentPage == totalPages) {
            feeds = feedIds.subList((currentPage - 1) * PAGE_SIZE, feedIds.size());
        } else {
            feeds = feedIds.subList((currentPage - 1) * PAGE_SIZE, currentPage * PAGE_SIZE);
        }

        String[] temp = new String[feeds.size()];
        // Logged-in users get multipleFeedInfo and others the basic variant; only one branch runs,
        // copying the id window into the array.
        addSubscription((AppLike.isLogin() ? feedApi.multipleFeedInfo(feeds.toArray(temp)) : feedApi.multipleFeedInfoBasic(feeds.toArray(temp)))
                .map(feedsToPage())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(feedInfo -> {
                    Logger.debug("nearby" + " current page:" + currentPage + ";nearby" + " totol pages:" + totalPages);
                    if (currentPage == 1) {
                        getView().showFeeds(feedInfo.second, true, currentPage == totalPages);
                    } else if (currentPage <= totalPages) {
                        getView().showFeeds(feedInfo.second, false, false);
                    }

                    // Because the increment sits here, a failed or dropped page is requested again
                    // by the next call.
                    currentPage++;
                }, throwable -> {
                    getView().hideRefreshing();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));

    }


    /**
     * Fetches count super-feed ids, then their details in one batch. An empty id list becomes an
     * error, so both that case and an empty detail list end by hiding the empty view; otherwise
     * the feeds go to showRecommendFeeds.
     */
    @Override
    public void getSuperFeeds(int count) {
        addSubscription(feedApi.getSuperFeeds(count)
                .flatMap(ids -> {
                    if (!ids.isEmpty()) {
                        String[] temp = new String[ids.size()];
                        return feedApi.multipleFeedInfo(ids.toArray(temp));
                    }
                    return Observable.error(new Throwable("No super feed"));
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(superFeeds -> isViewAttached())
                .subscribe(superFeeds -> {
                    if (superFeeds.feeds().isEmpty()) {
                        getView().hideEmptyView();
                    } else {
                        getView().showRecommendFeeds(superFeeds.feeds());
                    }
                }, throwable -> {
                    getView().hideEmptyView();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

}
