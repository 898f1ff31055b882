/*
 * Fills the injected fields of an AllMomentsFragment from five providers. The constructor and the
 * static create factory only store the providers; nothing is fetched until injectMembers runs.
 * That method calls get() on each provider once and hands the value to the static setter for that
 * field. Four values go through BaseFeedListFragmentInjector setters. The fifth goes through
 * NearbyFeedsFragmentMembersInjector.injectTzRouter, which accepts the instance only because
 * AllMomentsFragment is a NearbyFeedsFragment.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedListFragmentMembersInjector implements
        MembersInjector<AllMomentsFragment> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Resources> resourcesProvider;

    /**
     * Two providers of the same DeepLinkRouter type are kept apart by constructor position. This
     * one fills the base-class router slot, and tzRouterProvider fills
     * NearbyFeedsFragment.mTzRouter.
     */
    private final Provider<DeepLinkRouter> appRouterProvider;

    private final Provider<DeepLinkRouter> tzRouterProvider;

    public FeedListFragmentMembersInjector(Provider<EventBus> eventBusProvider,
                                           Provider<Gson> gsonProvider,
                                           Provider<Resources> resourcesProvider,
                                           Provider<DeepLinkRouter> appRouterProvider,
                                           Provider<DeepLinkRouter> tzRouterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.gsonProvider = gsonProvider;
        this.resourcesProvider = resourcesProvider;
        this.appRouterProvider = appRouterProvider;
        this.tzRouterProvider = tzRouterProvider;
    }

    public static MembersInjector<AllMomentsFragment> create(Provider<EventBus> eventBusProvider,
                                                             Provider<Gson> gsonProvider,
                                                             Provider<Resources> resourcesProvider,
                                                             Provider<DeepLinkRouter> appRouterProvider,
                                                             Provider<DeepLinkRouter> tzRouterProvider) {
        return new FeedListFragmentMembersInjector(
                eventBusProvider,
                gsonProvider,
                resourcesProvider,
                appRouterProvider,
                tzRouterProvider);
    }

    @Override
    public void injectMembers(final AllMomentsFragment instance) {

        BaseFeedListFragmentInjector.injectMBus(instance, eventBusProvider.get());
        BaseFeedListFragmentInjector.injectMGson(instance, gsonProvider.get());
        BaseFeedListFragmentInjector.injectMResources(instance, resourcesProvider.get());
        // appRouterProvider, not tzRouterProvider, feeds injectMTzRouter. Swapping the two lines
        // would change which router each field ends up holding.
        BaseFeedListFragmentInjector.injectMTzRouter(instance, appRouterProvider.get());
        NearbyFeedsFragmentMembersInjector.injectTzRouter(instance, tzRouterProvider.get());
    }
}
