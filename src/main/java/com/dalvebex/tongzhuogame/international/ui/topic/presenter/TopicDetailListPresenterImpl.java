/*
 * Loads one topic's feed page by page using a string cursor. Each page takes two requests: first a
 * page of moment ids for the topic, then the feed entries for those ids, which go to the view. The
 * cursor field is state shared across calls. selectFeedTab resets it to the first page, each
 * successful page replaces it with the cursor the server returned, and loadMoreFeeds reuses
 * whatever is stored. A separate request fetches the topic's own details.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.MomentIds;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.topic.TopicApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListPresenter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.chat.notify.ConversationManager;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class TopicDetailListPresenterImpl extends BaseFeedListPresenter implements TopicDetailListPresenter {

    /**
     * Number of moment ids asked for per request; a feed page with fewer entries than this is
     * reported to the view as the last page.
     */
    private static final int PAGE_SIZE = 20;
    @Inject
    TopicApi topicApi;
    @Inject
    EventBus bus;
    // "0" marks the first page
    private String cursor;

    /**
     * Returns the field-injected bus rather than the EventBus handed to the constructor, so it is
     * null until field injection has run after construction.
     */
    @Override
    @NonNull
    protected EventBus getEventBus() {
        return bus;
    }

    @Inject
    public TopicDetailListPresenterImpl(EventBus eventBus, UserRepo userRepo,
                                        ConversationManager sessionManager, CountLimitApi countLimitApi,
                                        FollowRepo followRepo, FeedApi dynamicApi, Context context, OkHttpClient zhugeOkHttpClient,
                                        GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo, PagoShareApi pagoShareApi, OnlineApi onlineApi) {
        super(eventBus, userRepo, sessionManager, countLimitApi, followRepo, dynamicApi, context, zhugeOkHttpClient,
                gameInfoRepo, thirdPartyGameRepo, pagoShareApi, onlineApi);

    }

    @Override
    public void selectFeedTab(int type) {
        cursor = "0";
        // The int given here is forwarded as the topic id of the moment-id request, with the
        // cursor just reset to the first page.
        loadTopicMomentIds(type);
    }

    @Override
    public void loadMoreFeeds(int type) {
        loadTopicMomentIds(type);
    }

    @Override
    public void getTopicDetail(int topic_id) {
        addSubscription(topicApi.getTopicDetail(topic_id)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(topicInfo -> {
                    getView().showTopicDetail(topicInfo);
                }, throwable -> {
                    // A failed detail request ends the view's load-more state, not its refresh
                    // state, before the shared network error handling runs.
                    getView().showLoadMoreEnd();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    /**
     * Turns a list of moment ids into feed entries. Logged-in users get the full feed info call
     * and others the basic one, and feedsToPage splits the reply into the next cursor
     * (first.second) and the entry list (second).
     */
    @Override
    public void blockUsers(List<String> momentIds) {
        String[] momentIdsArray = new String[momentIds.size()];
        addSubscription((AppLike.isLogin() ?
                feedApi.multipleFeedInfo(momentIds.toArray(momentIdsArray)) : feedApi.multipleFeedInfoBasic(momentIds.toArray(momentIdsArray)))
                .map(feedsToPage())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(pageInfo -> isViewAttached())
                .subscribe(pageInfo -> {
                    // The first-page check reads cursor before it is overwritten below, so only
                    // the reply to the "0" request is flagged as a refresh. For example, 20
                    // entries give isLastPage false and 7 give true.
                    if ("0".equals(cursor)) {
                        getView().showFeeds(pageInfo.second, true, pageInfo.second.size() < PAGE_SIZE);
                    } else {
                        getView().showFeeds(pageInfo.second, false, pageInfo.second.size() < PAGE_SIZE);
                    }
                    // The cursor advances only on success, so after a failed page the next
                    // loadMoreFeeds asks again from the same cursor.
                    cursor = pageInfo.first.second;
                }, throwable -> {
                    getView().hideRefreshing();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    /**
     * Requests up to PAGE_SIZE moment ids after the stored cursor. A null or empty result skips
     * the feed request and tells the view the list has ended, flagged as a refresh when still on
     * the first page, and it leaves the cursor unchanged.
     */
    private void loadTopicMomentIds(final int topic_id) {
        addSubscription(topicApi.getTopicMomentIds(topic_id, cursor, PAGE_SIZE)
                .compose(RxUtils.<MomentIds>rxSchedulerHelper())
                .subscribe(momentIds -> {
                    if (momentIds.data() != null && momentIds.data().size() > 0) {
                        blockUsers(momentIds.data());
                    } else {
                        getView().showFeeds(Collections.emptyList(), "0".equals(cursor), true);
                    }
                }, throwable -> {
                    getView().hideRefreshing();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }
}
