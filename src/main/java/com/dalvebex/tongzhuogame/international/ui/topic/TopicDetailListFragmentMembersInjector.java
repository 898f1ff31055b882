/*
 * Sets the injected fields of a TopicDetailListFragment from six providers. injectMembers takes
 * one value from each provider per call and hands them to static setters: four inherited fields
 * through BaseFeedListFragmentInjector, one through NearbyFeedsFragmentMembersInjector, and the
 * fragment's own bus field through injectMBus. Two EventBus providers and two DeepLinkRouter
 * providers are held separately, so the base field and the subclass field of each type can receive
 * different instances.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TopicDetailListFragmentMembersInjector implements MembersInjector<TopicDetailListFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<DeepLinkRouter> utilsProvider2;

    private final Provider<EventBus> eventBusProvider2;

    private final Provider<Gson> gsonProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<DeepLinkRouter> utilsProvider;

    /**
     * Providers of the same type sit next to each other in the parameter list. Swapping
     * eventBusProvider2 with busProvider, or utilsProvider with utilsProvider2, still compiles but
     * sends each value to the other field. create passes them through in this same order.
     */
    public TopicDetailListFragmentMembersInjector(Provider<EventBus> eventBusProvider2, Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider, Provider<DeepLinkRouter> utilsProvider, Provider<DeepLinkRouter> utilsProvider2, Provider<EventBus> busProvider) {
        this.eventBusProvider2 = eventBusProvider2;
        this.gsonProvider = gsonProvider;
        this.resourcesProvider = resourcesProvider;
        this.utilsProvider = utilsProvider;
        this.utilsProvider2 = utilsProvider2;
        this.busProvider = busProvider;
    }

    public static MembersInjector<TopicDetailListFragment> create(Provider<EventBus> eventBusProvider2, Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider, Provider<DeepLinkRouter> utilsProvider, Provider<DeepLinkRouter> utilsProvider2, Provider<EventBus> busProvider) {
        return new TopicDetailListFragmentMembersInjector(eventBusProvider2, gsonProvider, resourcesProvider, utilsProvider, utilsProvider2, busProvider);
    }

    @Override
    public void injectMembers(TopicDetailListFragment instance) {
        BaseFeedListFragmentInjector.injectMBus(instance, this.eventBusProvider2.get());
        BaseFeedListFragmentInjector.injectMGson(instance, this.gsonProvider.get());
        BaseFeedListFragmentInjector.injectMResources(instance, this.resourcesProvider.get());
        BaseFeedListFragmentInjector.injectMTzRouter(instance, this.utilsProvider.get());
        NearbyFeedsFragmentMembersInjector.injectTzRouter(instance, this.utilsProvider2.get());
        // The subclass's own bus is set last, after every inherited field. It comes from
        // busProvider, not the eventBusProvider2 used for the base mBus.
        injectMBus(instance, this.busProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.topic.TopicDetailListFragment.bus")
    public static void injectMBus(TopicDetailListFragment instance, EventBus mBus) {
        instance.bus = mBus;
    }
}
