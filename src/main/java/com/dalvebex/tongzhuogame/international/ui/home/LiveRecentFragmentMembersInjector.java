/*
 * Fills a LiveRecentFragment with an event bus, network utilities and a deep link router. It has
 * no setters of its own. injectMembers takes one value from each provider and passes it to the
 * matching static setter of BaseLiveFragmentMembersInjector.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveRecentFragmentMembersInjector implements MembersInjector<LiveRecentFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<NetUtils> netUtilsProvider;
    private final Provider<DeepLinkRouter> tzRouterProvider;

    public LiveRecentFragmentMembersInjector(Provider<EventBus> eventBusProvider, Provider<NetUtils> netUtilsProvider, Provider<DeepLinkRouter> tzRouterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.netUtilsProvider = netUtilsProvider;
        this.tzRouterProvider = tzRouterProvider;
    }

    public static MembersInjector<LiveRecentFragment> create(Provider<EventBus> eventBusProvider, Provider<NetUtils> netUtilsProvider, Provider<DeepLinkRouter> tzRouterProvider) {
        return new LiveRecentFragmentMembersInjector(eventBusProvider, netUtilsProvider, tzRouterProvider);
    }

    @Override
    public void injectMembers(LiveRecentFragment instance) {

        // Field writes go through BaseLiveFragmentMembersInjector, so renaming one of these fields
        // means changing that class, not this one.
        BaseLiveFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
        BaseLiveFragmentMembersInjector.injectNetUtils(instance, netUtilsProvider.get());
        BaseLiveFragmentMembersInjector.injectTzRouter(instance, tzRouterProvider.get());


    }


}
