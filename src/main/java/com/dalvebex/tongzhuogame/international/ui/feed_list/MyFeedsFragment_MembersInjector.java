/*
 * Dagger members injector for MyFeedsFragment that keeps five providers. injectMembers takes one
 * value from each and writes them in a fixed order. The first four go through
 * BaseFeedListFragmentInjector's static setters into inherited fields: bus, gson, resources, then
 * the inherited router. The last goes through injectTzRouter into the fragment's own router field.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyFeedsFragment_MembersInjector implements MembersInjector<MyFeedsFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Feeds the inherited mTzRouter field through injectMTzRouter, not the fragment's router field.
   */
  private final Provider<DeepLinkRouter> routerProvider;

  /**
   * Feeds MyFeedsFragment.router through injectTzRouter, despite its name.
   */
  private final Provider<DeepLinkRouter> tzRouterProvider;

  public MyFeedsFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider,
      Provider<DeepLinkRouter> routerProvider, Provider<DeepLinkRouter> tzRouterProvider) {
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
    this.tzRouterProvider = tzRouterProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the providers in the same order.
   */
  public static MembersInjector<MyFeedsFragment> create(Provider<EventBus> busProvider,
      Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider,
      Provider<DeepLinkRouter> routerProvider, Provider<DeepLinkRouter> tzRouterProvider) {
    return new MyFeedsFragment_MembersInjector(busProvider, gsonProvider, resourcesProvider, routerProvider, tzRouterProvider);
  }

  @Override
  public void injectMembers(MyFeedsFragment instance) {
    BaseFeedListFragmentInjector.injectMBus(instance, busProvider.get());
    BaseFeedListFragmentInjector.injectMGson(instance, gsonProvider.get());
    BaseFeedListFragmentInjector.injectMResources(instance, resourcesProvider.get());
    // routerProvider and tzRouterProvider are cross-named: the first fills the base class's router
    // field, the second fills this class's router.
    BaseFeedListFragmentInjector.injectMTzRouter(instance, routerProvider.get());
    injectTzRouter(instance, tzRouterProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.MyFeedsFragment.router")
  public static void injectTzRouter(MyFeedsFragment instance, DeepLinkRouter mTzRouter) {
    instance.router = mTzRouter;
  }
}
