/*
 * Dagger-style factory that builds a SuperFeedsPresenter from ten injected providers. get()
 * resolves each provider once per call and passes the values to newFeedListPresenter, which calls
 * the presenter constructor in its fixed argument order. create is a static wrapper around the
 * constructor, so callers can build the factory without new.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;

import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class FeedListPresenterFactory2 implements Factory<SuperFeedsPresenter> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<UserRepo> userRepoProvider;

    private final Provider<ConversationManager> imManagerProvider;

    private final Provider<CountLimitApi> countLimitApiProvider;

    private final Provider<FollowRepo> followRepoProvider;

    private final Provider<FeedApi> feedApiProvider;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the OkHttpClient that becomes the presenter's proxyCache argument.
     */
    private final Provider<OkHttpClient> proxyCacheProvider;

    private final Provider<PagoShareApi> pagoShareApiProvider;

    private final Provider<OnlineApi> onlineApiProvider;

    /**
     * Only stores the providers; none is resolved until get() is called.
     */
    public FeedListPresenterFactory2(
            Provider<EventBus> eventBusProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<ConversationManager> imManagerProvider,
            Provider<CountLimitApi> countLimitApiProvider,
            Provider<FollowRepo> followRepoProvider,
            Provider<FeedApi> feedApiProvider,
            Provider<Context> contextProvider,
            Provider<OkHttpClient> proxyCacheProvider,
            Provider<PagoShareApi> pagoShareApiProvider,
            Provider<OnlineApi> onlineApiProvider) {
        this.eventBusProvider = eventBusProvider;
        this.userRepoProvider = userRepoProvider;
        this.imManagerProvider = imManagerProvider;
        this.countLimitApiProvider = countLimitApiProvider;
        this.followRepoProvider = followRepoProvider;
        this.feedApiProvider = feedApiProvider;
        this.contextProvider = contextProvider;
        this.proxyCacheProvider = proxyCacheProvider;
        this.pagoShareApiProvider = pagoShareApiProvider;
        this.onlineApiProvider = onlineApiProvider;
    }

    /**
     * Every call resolves all ten providers again and builds a new presenter, so whether
     * dependencies are shared depends on how each provider is scoped.
     */
    @Override
    public SuperFeedsPresenter get() {
        return newFeedListPresenter(
                eventBusProvider.get(),
                userRepoProvider.get(),
                imManagerProvider.get(),
                countLimitApiProvider.get(),
                followRepoProvider.get(),
                feedApiProvider.get(),
                contextProvider.get(),
                proxyCacheProvider.get(),
                pagoShareApiProvider.get(),
                onlineApiProvider.get());
    }

    /**
     * Returns a new factory holding the same providers, in the same order as the constructor.
     */
    public static FeedListPresenterFactory2 create(
            Provider<EventBus> eventBusProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<ConversationManager> imManagerProvider,
            Provider<CountLimitApi> countLimitApiProvider,
            Provider<FollowRepo> followRepoProvider,
            Provider<FeedApi> feedApiProvider,
            Provider<Context> contextProvider,
            Provider<OkHttpClient> proxyCacheProvider,
            Provider<PagoShareApi> pagoShareApiProvider,
            Provider<OnlineApi> onlineApiProvider) {
        return new FeedListPresenterFactory2(
                eventBusProvider,
                userRepoProvider,
                imManagerProvider,
                countLimitApiProvider,
                followRepoProvider,
                feedApiProvider,
                contextProvider,
                proxyCacheProvider,
                pagoShareApiProvider,
                onlineApiProvider);
    }

    /**
     * Builds the presenter directly from resolved values, skipping providers; the argument order
     * here matches the SuperFeedsPresenter constructor call below.
     */
    public static SuperFeedsPresenter newFeedListPresenter(
            EventBus eventBus,
            UserRepo userRepo,
            ConversationManager imManager,
            CountLimitApi countLimitApi,
            FollowRepo followRepo,
            FeedApi feedApi,
            Context context,
            OkHttpClient proxyCache,
            PagoShareApi pagoShareApi,
            OnlineApi onlineApi) {
        return new SuperFeedsPresenter(
                eventBus,
                userRepo,
                imManager,
                countLimitApi,
                followRepo,
                feedApi,
                context,
                proxyCache,
                pagoShareApi,
                onlineApi);
    }
}
