/*
 * Creates BaseFeedListPresenter instances from twelve providers. get() resolves each provider
 * once, in constructor parameter order, and passes the values to newInstance, which calls the
 * constructor. This factory does no field injection after construction. The public constructor and
 * create store the providers without resolving any of them.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;

import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class BaseFeedListPresenterFactory implements Factory<BaseFeedListPresenter> {
    /**
     * One provider for each constructor parameter, in parameter order. The game info and
     * third-party game providers supply the two values the presenter keeps itself, and the rest
     * are passed on to FeedListPresenterImpl.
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
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public BaseFeedListPresenterFactory(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<ConversationManager> conversationManagerProvider, Provider<CountLimitApi> countLimitProvider, Provider<FollowRepo> followRepoProvider, Provider<FeedApi> feedApiProvider, Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<PagoShareApi> shareApiProvider, Provider<OnlineApi> onlineApiProvider) {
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
    }

    @Override // javax.inject.Provider
    public BaseFeedListPresenter get() {
        // Every call constructs a new presenter, and this class caches nothing, so any single
        // instance per scope has to come from whatever holds this factory.
        return newInstance(this.busProvider.get(), this.userRepoProvider.get(), this.conversationManagerProvider.get(), this.countLimitProvider.get(), this.followRepoProvider.get(), this.feedApiProvider.get(), this.contextProvider.get(), this.httpClientProvider.get(), this.gameInfoRepoProvider.get(), this.thirdPartyGameRepoProvider.get(), this.shareApiProvider.get(), this.onlineApiProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same twelve providers in the same order.
     */
    public static BaseFeedListPresenterFactory create(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<ConversationManager> conversationManagerProvider, Provider<CountLimitApi> countLimitProvider, Provider<FollowRepo> followRepoProvider, Provider<FeedApi> feedApiProvider, Provider<Context> contextProvider, Provider<OkHttpClient> httpClientProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<PagoShareApi> shareApiProvider, Provider<OnlineApi> onlineApiProvider) {
        return new BaseFeedListPresenterFactory(busProvider, userRepoProvider, conversationManagerProvider, countLimitProvider, followRepoProvider, feedApiProvider, contextProvider, httpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, shareApiProvider, onlineApiProvider);
    }

    /**
     * Builds a presenter directly from resolved values, with no providers involved.
     */
    public static BaseFeedListPresenter newInstance(EventBus eventBus, UserRepo userRepo, ConversationManager conversationManager, CountLimitApi countLimit, FollowRepo followRepo, FeedApi feedApi, Context context, OkHttpClient okHttpClient, GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo, PagoShareApi shareApi, OnlineApi onlineApi) {
        return new BaseFeedListPresenter(eventBus, userRepo, conversationManager, countLimit, followRepo, feedApi, context, okHttpClient, gameInfoRepo, thirdPartyGameRepo, shareApi, onlineApi);
    }
}
