/*
 * Dagger members injector for LiveHotFragment. It first fills the three fields inherited from
 * BaseLiveFragment by calling the static methods of BaseLiveFragmentMembersInjector. It then sets
 * the fragment's own Gson, Resources and UserInfoApi fields. Every field is set from a new get()
 * on its provider each time injectMembers runs.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveHotFragmentMembersInjector implements MembersInjector<LiveHotFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<DeepLinkRouter> tzRouterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  /**
   * Arguments are positional: the three base providers come first, then gson, resources and
   * userInfoApi, the same order create uses.
   */
  public LiveHotFragmentMembersInjector(Provider<EventBus> busProvider,
      Provider<NetUtils> netUtilsProvider, Provider<DeepLinkRouter> tzRouterProvider,
      Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider,
      Provider<UserInfoApi> userInfoApiProvider) {
    this.busProvider = busProvider;
    this.netUtilsProvider = netUtilsProvider;
    this.tzRouterProvider = tzRouterProvider;
    this.gsonProvider = gsonProvider;
    this.resourcesProvider = resourcesProvider;
    this.userInfoApiProvider = userInfoApiProvider;
  }

  public static MembersInjector<LiveHotFragment> create(Provider<EventBus> busProvider,
      Provider<NetUtils> netUtilsProvider, Provider<DeepLinkRouter> tzRouterProvider,
      Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider,
      Provider<UserInfoApi> userInfoApiProvider) {
    return new LiveHotFragmentMembersInjector(busProvider, netUtilsProvider, tzRouterProvider, gsonProvider, resourcesProvider, userInfoApiProvider);
  }

  @Override
  public void injectMembers(LiveHotFragment instance) {
    // The inherited fields are written through the base injector's public helpers, because the
    // code that assigns them lives in that class.
    BaseLiveFragmentMembersInjector.injectBus(instance, busProvider.get());
    BaseLiveFragmentMembersInjector.injectNetUtils(instance, netUtilsProvider.get());
    BaseLiveFragmentMembersInjector.injectTzRouter(instance, tzRouterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectUserInfoApi(instance, userInfoApiProvider.get());
  }

  /**
   * Each helper assigns straight to a package-private field of LiveHotFragment, so those fields
   * have to stay non-private and in this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragment.mGson")
  public static void injectGson(LiveHotFragment instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragment.mResources")
  public static void injectResources(LiveHotFragment instance, Resources mResources) {
    instance.resources = mResources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragment.mUserInfoApi")
  public static void injectUserInfoApi(LiveHotFragment instance, UserInfoApi mUserInfoApi) {
    instance.userInfoApi = mUserInfoApi;
  }
}
