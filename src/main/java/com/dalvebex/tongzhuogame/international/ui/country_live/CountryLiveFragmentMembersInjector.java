/*
 * Dagger MembersInjector that fills five fields of a CountryLiveFragment: event bus, resources,
 * Gson, NetUtils and a DeepLinkRouter. The constructor or create stores the providers. Each
 * injectMembers call takes one value from each provider and writes it through a matching static
 * method, and those methods can also be used alone with values in hand.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CountryLiveFragmentMembersInjector implements MembersInjector<CountryLiveFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<DeepLinkRouter> routerProvider;

  /**
   * No provider is called here; values are fetched only when injectMembers runs.
   */
  public CountryLiveFragmentMembersInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider,
      Provider<Gson> gsonProvider, Provider<NetUtils> netUtilsProvider, Provider<DeepLinkRouter> routerProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.gsonProvider = gsonProvider;
    this.netUtilsProvider = netUtilsProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector; it does the same as
   * calling the constructor.
   */
  public static MembersInjector<CountryLiveFragment> create(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider, Provider<Gson> gsonProvider, Provider<NetUtils> netUtilsProvider,
      Provider<DeepLinkRouter> routerProvider) {
    return new CountryLiveFragmentMembersInjector(busProvider, resourcesProvider, gsonProvider, netUtilsProvider, routerProvider);
  }

  @Override
  public void injectMembers(CountryLiveFragment instance) {
    // Fields are written in the order bus, resources, gson, netUtils, router, and each provider's
    // get() is called exactly once per fragment.
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectGson(instance, gsonProvider.get());
    injectNetUtils(instance, netUtilsProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveFragment.eventBus")
  public static void injectBus(CountryLiveFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveFragment.resources")
  public static void injectResources(CountryLiveFragment instance, Resources mResources) {
    instance.resources = mResources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveFragment.gson")
  public static void injectGson(CountryLiveFragment instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveFragment.netUtils")
  public static void injectNetUtils(CountryLiveFragment instance, NetUtils mNetUtils) {
    instance.netUtils = mNetUtils;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveFragment.liveRoomHelper")
  public static void injectRouter(CountryLiveFragment instance, DeepLinkRouter mRouter) {
    // The DeepLinkRouter lands in the field liveRoomHelper, as the annotation records, so renaming
    // either the field or the annotation means changing both.
    instance.liveRoomHelper = mRouter;
  }
}
