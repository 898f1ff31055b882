/*
 * Builds TopicDetailListPresenterImpl instances from fourteen providers. Twelve feed the
 * constructor, and the last two fill the bus and topicApi fields once the object exists. The
 * providers are stored at construction and read only inside get(), so each get() pulls values from
 * every provider and returns a fully injected presenter. The static newInstance runs only the
 * constructor, and create only wraps the providers in a new factory.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.presenter;

import android.content.Context;

import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.topic.TopicApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.chat.notify.ConversationManager;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class TopicDetailListPresenterImpl_Factory implements Factory<TopicDetailListPresenterImpl> {
    /**
     * One provider per constructor argument, kept in the constructor's parameter order, which
     * get() relies on when calling newInstance.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UserRepo> userRepoProvider;
    private final Provider<ConversationManager> sessionManagerProvider;
    private final Provider<CountLimitApi> countLimitApiProvider;
    private final Provider<FollowRepo> followRepoProvider;
    private final Provider<FeedApi> dynamicApiProvider;
    private final Provider<Context> contextProvider;
    private final Provider<OkHttpClient> zhugeOkHttpClientProvider;
    private final Provider<GameInfoRepo> gameInfoRepoProvider;
    private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;
    private final Provider<PagoShareApi> pagoShareApiProvider;
    private final Provider<OnlineApi> onlineApiProvider;
    /**
     * Providers for the two field-injected members. busProvider is separate from eventBusProvider,
     * so the presenter's bus field and the EventBus given to its base class come from distinct
     * provider calls.
     */
    private final Provider<EventBus> busProvider;
    private final Provider<TopicApi> topicApiProvider;

    /**
     * Only stores the providers; none of them is invoked until get() runs.
     */
    public TopicDetailListPresenterImpl_Factory(
            Provider<EventBus> eventBusProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<ConversationManager> sessionManagerProvider,
            Provider<CountLimitApi> countLimitApiProvider,
            Provider<FollowRepo> followRepoProvider,
            Provider<FeedApi> dynamicApiProvider,
            Provider<Context> contextProvider,
            Provider<OkHttpClient> zhugeOkHttpClientProvider,
            Provider<GameInfoRepo> gameInfoRepoProvider,
            Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
            Provider<PagoShareApi> pagoShareApiProvider,
            Provider<OnlineApi> onlineApiProvider,
            Provider<EventBus> busProvider,
            Provider<TopicApi> topicApiProvider) {
        this.eventBusProvider = eventBusProvider;
        this.userRepoProvider = userRepoProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.countLimitApiProvider = countLimitApiProvider;
        this.followRepoProvider = followRepoProvider;
        this.dynamicApiProvider = dynamicApiProvider;
        this.contextProvider = contextProvider;
        this.zhugeOkHttpClientProvider = zhugeOkHttpClientProvider;
        this.gameInfoRepoProvider = gameInfoRepoProvider;
        this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
        this.pagoShareApiProvider = pagoShareApiProvider;
        this.onlineApiProvider = onlineApiProvider;
        this.busProvider = busProvider;
        this.topicApiProvider = topicApiProvider;
    }

    @Override
    public TopicDetailListPresenterImpl get() {
        // Each of the twelve constructor providers is queried exactly once per get() call.
        TopicDetailListPresenterImpl instance = newInstance(eventBusProvider.get(), userRepoProvider.get(), sessionManagerProvider.get(), countLimitApiProvider.get(), followRepoProvider.get(), dynamicApiProvider.get(), contextProvider.get(), zhugeOkHttpClientProvider.get(), gameInfoRepoProvider.get(), thirdPartyGameRepoProvider.get(), pagoShareApiProvider.get(), onlineApiProvider.get());
        // Field injection must follow construction because the fields can only be set on an
        // existing instance. Until these two calls run, getEventBus returns null and any topic
        // request would throw a NullPointerException on topicApi.
        TopicDetailListPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
        TopicDetailListPresenterImpl_MembersInjector.injectTopicApi(instance, topicApiProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same fourteen providers in the
     * same order.
     */
    public static TopicDetailListPresenterImpl_Factory create(
            Provider<EventBus> eventBusProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<ConversationManager> sessionManagerProvider,
            Provider<CountLimitApi> countLimitApiProvider,
            Provider<FollowRepo> followRepoProvider,
            Provider<FeedApi> dynamicApiProvider,
            Provider<Context> contextProvider,
            Provider<OkHttpClient> zhugeOkHttpClientProvider,
            Provider<GameInfoRepo> gameInfoRepoProvider,
            Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
            Provider<PagoShareApi> pagoShareApiProvider,
            Provider<OnlineApi> onlineApiProvider,
            Provider<EventBus> busProvider,
            Provider<TopicApi> topicApiProvider) {
        return new TopicDetailListPresenterImpl_Factory(eventBusProvider, userRepoProvider, sessionManagerProvider, countLimitApiProvider, followRepoProvider, dynamicApiProvider, contextProvider, zhugeOkHttpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, pagoShareApiProvider, onlineApiProvider, busProvider, topicApiProvider);
    }

    /**
     * Runs only the constructor, so the returned presenter still has null bus and topicApi fields
     * until a caller injects them, as get() does.
     */
    public static TopicDetailListPresenterImpl newInstance(EventBus eventBus, UserRepo userRepo, ConversationManager sessionManager, CountLimitApi countLimitApi, FollowRepo followRepo, FeedApi dynamicApi, Context context, OkHttpClient zhugeOkHttpClient, GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo, PagoShareApi pagoShareApi, OnlineApi onlineApi) {
        return new TopicDetailListPresenterImpl(eventBus, userRepo, sessionManager, countLimitApi, followRepo, dynamicApi, context, zhugeOkHttpClient, gameInfoRepo, thirdPartyGameRepo, pagoShareApi, onlineApi);
    }
}
