/*
 * Injects three dependencies into a LiveExploreFragment. Each assignment is delegated to the
 * static setters of BaseLiveFragmentMembersInjector, so the fields filled are the ones that
 * injector writes. Providers are stored at construction and resolved once per injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveExploreFragmentMembersInjector implements MembersInjector<LiveExploreFragment> {

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<DeepLinkRouter> tzRouterProvider;

  public LiveExploreFragmentMembersInjector(
      Provider<EventBus> eventBusProvider, Provider<NetUtils> netUtilsProvider, Provider<DeepLinkRouter> tzRouterProvider) {

    this.eventBusProvider = eventBusProvider;
    this.netUtilsProvider = netUtilsProvider;
    this.tzRouterProvider = tzRouterProvider;
  }

  /**
   * Values go in the order bus, network utilities, deep-link router, and each provider is called
   * anew on every injection.
   */
  @Override
  public void injectMembers(LiveExploreFragment instance) {
    BaseLiveFragmentMembersInjector.injectBus(instance, eventBusProvider.get());
    BaseLiveFragmentMembersInjector.injectNetUtils(instance, netUtilsProvider.get());
    BaseLiveFragmentMembersInjector.injectTzRouter(instance, tzRouterProvider.get());
  }

  /**
   * Same as the constructor; no provider is called here.
   */
  public static MembersInjector<LiveExploreFragment> create(
      Provider<EventBus> eventBusProvider, Provider<NetUtils> netUtilsProvider, Provider<DeepLinkRouter> tzRouterProvider) {
    return new LiveExploreFragmentMembersInjector(eventBusProvider, netUtilsProvider, tzRouterProvider);
  }
}
