/*
 * Dagger member injector that fills a FollowingFeedsFragment's injected fields from five
 * providers. injectMembers first sets the fields declared on the feed-list base class through
 * BaseFeedListFragmentInjector, then sets this class's own mTzRouter through injectTzRouter. Each
 * provider's get() is called once per injection, so a scoped provider hands out a shared instance
 * and an unscoped one a new instance.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FollowingFeedsFragment_MembersInjector implements MembersInjector<FollowingFeedsFragment> {

    private final Provider<EventBus> eventBusProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<DeepLinkRouter> tzRouterProvider;

    private final Provider<DeepLinkRouter> tzRouterProvider2;

    public FollowingFeedsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider,
            Provider<DeepLinkRouter> tzRouterProvider, Provider<DeepLinkRouter> tzRouterProvider2) {
        this.eventBusProvider = eventBusProvider;
        this.gsonProvider = gsonProvider;
        this.resourcesProvider = resourcesProvider;
        this.tzRouterProvider = tzRouterProvider;
        this.tzRouterProvider2 = tzRouterProvider2;
    }

    public static MembersInjector<FollowingFeedsFragment> create(Provider<EventBus> eventBusProvider,
            Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider,
            Provider<DeepLinkRouter> tzRouterProvider, Provider<DeepLinkRouter> tzRouterProvider2) {
        return new FollowingFeedsFragment_MembersInjector(eventBusProvider, gsonProvider, resourcesProvider, tzRouterProvider, tzRouterProvider2);
    }

    @Override
    public void injectMembers(FollowingFeedsFragment instance) {
        BaseFeedListFragmentInjector.injectMBus(instance, eventBusProvider.get());
        BaseFeedListFragmentInjector.injectMGson(instance, gsonProvider.get());
        BaseFeedListFragmentInjector.injectMResources(instance, resourcesProvider.get());
        // The base class's router field is filled from tzRouterProvider, while this class's
        // mTzRouter is filled from tzRouterProvider2 on the next line. Each field gets its own
        // get() call.
        BaseFeedListFragmentInjector.injectMTzRouter(instance, tzRouterProvider.get());
        injectTzRouter(instance, tzRouterProvider2.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.FollowingFeedsFragment.mTzRouter")
    public static void injectTzRouter(FollowingFeedsFragment instance, DeepLinkRouter mTzRouter) {
        instance.mTzRouter = mTzRouter;
    }
}
