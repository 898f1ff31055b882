/*
 * Injects SuperFeedsFragment in two layers. The bus, Gson, resources and router values are written
 * through BaseFeedListFragmentInjector's static methods, and then the fragment's own mUserInfoApi
 * is set by this class. Five providers are captured at construction, and each is read once per
 * injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SuperFeedsFragmentMembersInjector implements MembersInjector<SuperFeedsFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DeepLinkRouter> tzRouterProvider;

  /**
   * The only dependency this class assigns itself. The other four values go through the base
   * injector's methods.
   */
  private final Provider<UserInfoApi> userInfoApiProvider;

  public SuperFeedsFragmentMembersInjector(
      Provider<EventBus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<Resources> resourcesProvider,
      Provider<DeepLinkRouter> tzRouterProvider,
      Provider<UserInfoApi> userInfoApiProvider) {
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
    this.resourcesProvider = resourcesProvider;
    this.tzRouterProvider = tzRouterProvider;
    this.userInfoApiProvider = userInfoApiProvider;
  }

  public static MembersInjector<SuperFeedsFragment> create(
      Provider<EventBus> busProvider,
      Provider<Gson> gsonProvider,
      Provider<Resources> resourcesProvider,
      Provider<DeepLinkRouter> tzRouterProvider,
      Provider<UserInfoApi> userInfoApiProvider) {
    return new SuperFeedsFragmentMembersInjector(
        busProvider, gsonProvider, resourcesProvider, tzRouterProvider, userInfoApiProvider);
  }

  /**
   * The base-injector calls come first and the fragment's own field is set last. If any provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(SuperFeedsFragment instance) {
    BaseFeedListFragmentInjector.injectMBus(instance, busProvider.get());
    BaseFeedListFragmentInjector.injectMGson(instance, gsonProvider.get());
    BaseFeedListFragmentInjector.injectMResources(instance, resourcesProvider.get());
    BaseFeedListFragmentInjector.injectMTzRouter(instance, tzRouterProvider.get());
    injectUserInfoApi(instance, userInfoApiProvider.get());
  }

  /**
   * Writes mUserInfoApi directly, so that field must stay accessible from this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.SuperFeedsFragment.mUserInfoApi")
  public static void injectUserInfoApi(SuperFeedsFragment instance, UserInfoApi userInfoApi) {
    instance.mUserInfoApi = userInfoApi;
  }
}
