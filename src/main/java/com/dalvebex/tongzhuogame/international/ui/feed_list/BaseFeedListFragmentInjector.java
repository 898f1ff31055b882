/*
 * Injects the four fields declared on CircleOfFriendsFragment (bus, Gson, Resources and deep link
 * router) from providers stored at construction, resolving each provider once per injectMembers
 * call. Its static setters are also called directly by the injectors of AmazingFragment and
 * RecommendMomentsFragment. Changing a setter's signature or its target field therefore changes
 * what those subclasses receive as well.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseFeedListFragmentInjector implements MembersInjector<CircleOfFriendsFragment> {
    private final Provider<EventBus> mBusProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Resources> mResourcesProvider;
    private final Provider<DeepLinkRouter> mTzRouterProvider;

    public BaseFeedListFragmentInjector(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider, Provider<Resources> mResourcesProvider, Provider<DeepLinkRouter> mTzRouterProvider) {
        this.mBusProvider = mBusProvider;
        this.mGsonProvider = mGsonProvider;
        this.mResourcesProvider = mResourcesProvider;
        this.mTzRouterProvider = mTzRouterProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CircleOfFriendsFragment instance) {
        // Each setter writes a different field, so none of them needs another to have run first.
        injectMBus(instance, this.mBusProvider.get());
        injectMGson(instance, this.mGsonProvider.get());
        injectMResources(instance, this.mResourcesProvider.get());
        injectMTzRouter(instance, this.mTzRouterProvider.get());
    }

    public static MembersInjector<CircleOfFriendsFragment> create(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider, Provider<Resources> mResourcesProvider, Provider<DeepLinkRouter> mTzRouterProvider) {
        return new BaseFeedListFragmentInjector(mBusProvider, mGsonProvider, mResourcesProvider, mTzRouterProvider);
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.CircleOfFriendsFragment.mBus")
    public static void injectMBus(CircleOfFriendsFragment instance, EventBus mBus) {
        // Static so that subclass injectors can reuse it without building an instance of this
        // injector; the parameter type accepts any CircleOfFriendsFragment subtype.
        instance.mBus = mBus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.CircleOfFriendsFragment.mGson")
    public static void injectMGson(CircleOfFriendsFragment instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.CircleOfFriendsFragment.mResources")
    public static void injectMResources(CircleOfFriendsFragment instance, Resources mResources) {
        // Plain assignment with no null check.
        instance.mResources = mResources;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.CircleOfFriendsFragment.mTzRouter")
    public static void injectMTzRouter(CircleOfFriendsFragment instance, DeepLinkRouter mTzRouter) {
        // Writes the inherited router field; NearbyFeedsFragment subclasses get a second
        // DeepLinkRouter through NearbyFeedsFragmentMembersInjector as well.
        instance.mTzRouter = mTzRouter;
    }
}
