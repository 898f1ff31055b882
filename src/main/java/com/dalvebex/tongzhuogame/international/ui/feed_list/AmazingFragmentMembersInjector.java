/*
 * Fills all the injected fields of an AmazingFragment across its class hierarchy. Four fields
 * inherited from CircleOfFriendsFragment are set through BaseFeedListFragmentInjector's static
 * setters, and one router through NearbyFeedsFragmentMembersInjector. AmazingFragment's own mBus
 * is set last. Each of the six providers is queried once per injectMembers call, in that order.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AmazingFragmentMembersInjector implements MembersInjector<AmazingFragment> {
    /**
     * mBusProvider feeds the inherited bus field and mBusProvider2 feeds the mBus declared in
     * AmazingFragment. That declaration hides the inherited field, so they are two separate fields
     * that can hold different buses.
     */
    private final Provider<EventBus> mBusProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Resources> mResourcesProvider;
    /**
     * Both router providers supply DeepLinkRouter but target different fields: the inherited
     * mTzRouter and the field set by NearbyFeedsFragmentMembersInjector.injectTzRouter.
     */
    private final Provider<DeepLinkRouter> mTzRouterProvider;
    private final Provider<DeepLinkRouter> routerProvider;
    private final Provider<EventBus> mBusProvider2;

    public AmazingFragmentMembersInjector(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider, Provider<Resources> mResourcesProvider, Provider<DeepLinkRouter> mTzRouterProvider, Provider<DeepLinkRouter> routerProvider, Provider<EventBus> mBusProvider2) {
        this.mBusProvider = mBusProvider;
        this.mGsonProvider = mGsonProvider;
        this.mResourcesProvider = mResourcesProvider;
        this.mTzRouterProvider = mTzRouterProvider;
        this.routerProvider = routerProvider;
        this.mBusProvider2 = mBusProvider2;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AmazingFragment instance) {
        // These setters are typed for CircleOfFriendsFragment, so passing an AmazingFragment
        // compiles only because it is a subtype of that class.
        BaseFeedListFragmentInjector.injectMBus(instance, this.mBusProvider.get());
        BaseFeedListFragmentInjector.injectMGson(instance, this.mGsonProvider.get());
        BaseFeedListFragmentInjector.injectMResources(instance, this.mResourcesProvider.get());
        BaseFeedListFragmentInjector.injectMTzRouter(instance, this.mTzRouterProvider.get());
        NearbyFeedsFragmentMembersInjector.injectTzRouter(instance, this.routerProvider.get());
        // The subclass's own bus field is written after all inherited fields.
        injectMBus(instance, this.mBusProvider2.get());
    }

    public static MembersInjector<AmazingFragment> create(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider, Provider<Resources> mResourcesProvider, Provider<DeepLinkRouter> mTzRouterProvider, Provider<DeepLinkRouter> routerProvider, Provider<EventBus> mBusProvider2) {
        return new AmazingFragmentMembersInjector(mBusProvider, mGsonProvider, mResourcesProvider, mTzRouterProvider, routerProvider, mBusProvider2);
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.AmazingFragment.mBus")
    public static void injectMBus(AmazingFragment instance, EventBus mBus) {
        // Writes the field declared in AmazingFragment, not the hidden
        // CircleOfFriendsFragment.mBus that BaseFeedListFragmentInjector.injectMBus sets.
        instance.mBus = mBus;
    }
}
