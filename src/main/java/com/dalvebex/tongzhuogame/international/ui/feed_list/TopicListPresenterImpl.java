/*
 * Built by Dagger through the package-private constructor, which passes all twelve dependencies
 * unchanged to BaseFeedListPresenter. topicApi is a field injection, so it is set only after
 * construction and cannot be used from the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;

import app.chat.notify.ConversationManager;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.topic.TopicApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.SuperFeedListPresenter;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Topic presenter: loadTopics loads topics, and all other behaviour comes from
 * BaseFeedListPresenter.
 */
public class TopicListPresenterImpl extends BaseFeedListPresenter implements SuperFeedListPresenter {
    @Inject
    TopicApi topicApi;

    @Inject
    TopicListPresenterImpl(EventBus eventBus, UserRepo userRepo, ConversationManager conversationManager,
                           CountLimitApi countLimitApi, FollowRepo followRepo, FeedApi feedApi, Context context, OkHttpClient httpClient,
                           GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo, PagoShareApi pagoShareApi, OnlineApi onlineApi) {
        super(eventBus, userRepo, conversationManager, countLimitApi, followRepo, feedApi, context, httpClient, gameInfoRepo, thirdPartyGameRepo, pagoShareApi, onlineApi);
    }

    @Override
    public void loadTopics() {
        // Requests the topic list with the arguments 1 and 8 on the schedulers set by
        // RxUtils.rxSchedulerHelper, and registers the subscription through addSubscription. A
        // result that arrives after the view detaches is dropped by the filter, and an error shows
        // the blank page.
        addSubscription(topicApi.getTopicList(1, 8)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(data -> isViewAttached())
                .subscribe(topicList -> getView().showTopics(topicList.data()),
                        throwable -> getView().showBlankPage()));

    }
}
