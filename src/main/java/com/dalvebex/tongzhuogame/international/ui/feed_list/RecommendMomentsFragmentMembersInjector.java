/*
 * Injects all fields of a RecommendMomentsFragment. The four fields declared on
 * CircleOfFriendsFragment go through BaseFeedListFragmentInjector's static setters, and the
 * NearbyFeedsFragment router through NearbyFeedsFragmentMembersInjector.
 * RecommendMomentsFragment's own mBus is set last. Each injectMembers call resolves all six
 * providers once, in that order. It shares its shape and its setters with
 * AmazingFragmentMembersInjector, so a change to a shared setter affects both.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RecommendMomentsFragmentMembersInjector implements MembersInjector<RecommendMomentsFragment> {
    /**
     * mBusProvider fills the inherited bus field and mBusProvider2 fills the mBus declared in
     * RecommendMomentsFragment, which hides the inherited one; eventBus() returns the second of
     * these.
     */
    private final Provider<EventBus> mBusProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Resources> mResourcesProvider;
    /**
     * mTzRouterProvider and routerProvider both supply DeepLinkRouter but fill different fields,
     * so swapping them would still compile while filling the wrong field.
     */
    private final Provider<DeepLinkRouter> mTzRouterProvider;
    private final Provider<DeepLinkRouter> routerProvider;
    private final Provider<EventBus> mBusProvider2;

    public RecommendMomentsFragmentMembersInjector(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider, Provider<Resources> mResourcesProvider, Provider<DeepLinkRouter> mTzRouterProvider, Provider<DeepLinkRouter> routerProvider, Provider<EventBus> mBusProvider2) {
        this.mBusProvider = mBusProvider;
        this.mGsonProvider = mGsonProvider;
        this.mResourcesProvider = mResourcesProvider;
        this.mTzRouterProvider = mTzRouterProvider;
        this.routerProvider = routerProvider;
        this.mBusProvider2 = mBusProvider2;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(RecommendMomentsFragment instance) {
        // Setters typed for CircleOfFriendsFragment accept this instance only because
        // RecommendMomentsFragment is a subtype of that class.
        BaseFeedListFragmentInjector.injectMBus(instance, this.mBusProvider.get());
        BaseFeedListFragmentInjector.injectMGson(instance, this.mGsonProvider.get());
        BaseFeedListFragmentInjector.injectMResources(instance, this.mResourcesProvider.get());
        BaseFeedListFragmentInjector.injectMTzRouter(instance, this.mTzRouterProvider.get());
        NearbyFeedsFragmentMembersInjector.injectTzRouter(instance, this.routerProvider.get());
        // Set after every inherited field; this is the value eventBus() returns.
        injectMBus(instance, this.mBusProvider2.get());
    }

    public static MembersInjector<RecommendMomentsFragment> create(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider, Provider<Resources> mResourcesProvider, Provider<DeepLinkRouter> mTzRouterProvider, Provider<DeepLinkRouter> routerProvider, Provider<EventBus> mBusProvider2) {
        return new RecommendMomentsFragmentMembersInjector(mBusProvider, mGsonProvider, mResourcesProvider, mTzRouterProvider, routerProvider, mBusProvider2);
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.RecommendMomentsFragment.mBus")
    public static void injectMBus(RecommendMomentsFragment instance, EventBus mBus) {
        // Plain assignment into the subclass field, with no null check.
        instance.mBus = mBus;
    }
}
