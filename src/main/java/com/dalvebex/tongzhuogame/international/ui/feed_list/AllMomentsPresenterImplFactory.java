/*
 * Builds TopicListPresenterImpl instances for the dependency graph. get() takes one value from
 * each of the thirteen stored providers and passes twelve of them to the constructor through
 * newInstance. It then writes the last value into the new presenter's topicApi field through
 * AllMomentsPresenterImplMembersInjector. The providers are fixed at construction and reused on
 * every call, so whether each presenter gets fresh dependencies depends on the providers passed
 * in. newInstance builds a presenter from plain values and does none of the field injection that
 * get() performs.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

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

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory for TopicListPresenterImpl. Twelve providers feed the constructor, and mTopicApi
 * is set afterwards through field injection.
 */
public final class AllMomentsPresenterImplFactory implements Factory<TopicListPresenterImpl> {
    /**
     * The first twelve providers, bus through onlineApi, line up with the presenter constructor
     * parameters in this exact order, and get() relies on that order.
     */
    private final Provider<EventBus> busProvider;
    private final Provider<UserRepo> userRepoProvider;
    private final Provider<ConversationManager> conversationManagerProvider;
    private final Provider<CountLimitApi> countLimitProvider;
    private final Provider<FollowRepo> followRepoProvider;
    private final Provider<FeedApi> feedApiProvider;
    private final Provider<Context> contextProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<GameInfoRepo> gameInfoRepoProvider;
    private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;
    private final Provider<PagoShareApi> shareApiProvider;
    private final Provider<OnlineApi> onlineApiProvider;
    /**
     * Not a constructor argument: get() resolves it only after the presenter exists, for the
     * topicApi field.
     */
    private final Provider<TopicApi> topicApiProvider;

    /**
     * Only stores the providers; no provider's get() is called until this factory's own get()
     * runs.
     */
    public AllMomentsPresenterImplFactory(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<ConversationManager> conversationManagerProvider, Provider<CountLimitApi> countLimitProvider, Provider<FollowRepo> followRepoProvider, Provider<FeedApi> feedApiProvider, Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<PagoShareApi> shareApiProvider, Provider<OnlineApi> onlineApiProvider, Provider<TopicApi> topicApiProvider) {
        this.busProvider = busProvider;
        this.userRepoProvider = userRepoProvider;
        this.conversationManagerProvider = conversationManagerProvider;
        this.countLimitProvider = countLimitProvider;
        this.followRepoProvider = followRepoProvider;
        this.feedApiProvider = feedApiProvider;
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
        this.gameInfoRepoProvider = gameInfoRepoProvider;
        this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
        this.shareApiProvider = shareApiProvider;
        this.onlineApiProvider = onlineApiProvider;
        this.topicApiProvider = topicApiProvider;
    }

    @Override // javax.inject.Provider
    public TopicListPresenterImpl get() {
        // Every call resolves each provider in parameter order and constructs a new presenter, so
        // this class does no caching; any shared instance comes from the providers themselves.
        TopicListPresenterImpl instance = newInstance(this.busProvider.get(), this.userRepoProvider.get(), this.conversationManagerProvider.get(), this.countLimitProvider.get(), this.followRepoProvider.get(), this.feedApiProvider.get(), this.contextProvider.get(), this.httpClientProvider.get(), this.gameInfoRepoProvider.get(), this.thirdPartyGameRepoProvider.get(), this.shareApiProvider.get(), this.onlineApiProvider.get());
        // Field injection has to come after construction because it writes into the instance just
        // built; without this step the presenter's topicApi would not receive a value from this
        // factory.
        AllMomentsPresenterImplMembersInjector.injectMTopicApi(instance, this.topicApiProvider.get());
        return instance;
    }

    /**
     * Static counterpart of the constructor, taking the same thirteen providers in the same order.
     */
    public static AllMomentsPresenterImplFactory create(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<ConversationManager> conversationManagerProvider, Provider<CountLimitApi> countLimitProvider, Provider<FollowRepo> followRepoProvider, Provider<FeedApi> feedApiProvider, Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<PagoShareApi> shareApiProvider, Provider<OnlineApi> onlineApiProvider, Provider<TopicApi> topicApiProvider) {
        return new AllMomentsPresenterImplFactory(busProvider, userRepoProvider, conversationManagerProvider, countLimitProvider, followRepoProvider, feedApiProvider, contextProvider, httpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, shareApiProvider, onlineApiProvider, topicApiProvider);
    }

    /**
     * Builds a presenter straight from twelve resolved values with no providers involved; unlike
     * get(), it does no member injection afterwards.
     */
    public static TopicListPresenterImpl newInstance(EventBus eventBus, UserRepo userRepo, ConversationManager conversationManager, CountLimitApi countLimit, FollowRepo followRepo, FeedApi feedApi, Context context, OkHttpClient okHttpClient, GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo, PagoShareApi shareApi, OnlineApi onlineApi) {
        return new TopicListPresenterImpl(eventBus, userRepo, conversationManager, countLimit, followRepo, feedApi, context, okHttpClient, gameInfoRepo, thirdPartyGameRepo, shareApi, onlineApi);
    }
}
