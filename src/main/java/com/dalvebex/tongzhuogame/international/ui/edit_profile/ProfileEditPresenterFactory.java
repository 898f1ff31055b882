/*
 * Supplies ProfileEditPresenter objects from seven providers, one per constructor argument. get()
 * asks every provider for a value and builds a new presenter through newInstance. The constructor
 * and create only keep the providers. get() never caches, so each call yields a separate
 * presenter, and any sharing has to come from the caller.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.content.Context;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileEditPresenterFactory implements Factory<ProfileEditPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<RegionRepository> locationRepoProvider;

  private final Provider<MultiMediaApi> multiMediaApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  public ProfileEditPresenterFactory(
      Provider<EventBus> busProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<RegionRepository> locationRepoProvider,
      Provider<MultiMediaApi> multiMediaApiProvider,
      Provider<Context> contextProvider,
      Provider<UserInfoApi> userInfoApiProvider,
      Provider<CommonApi> commonApiProvider) {
    this.busProvider = busProvider;
    this.userRepoProvider = userRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.multiMediaApiProvider = multiMediaApiProvider;
    this.contextProvider = contextProvider;
    this.userInfoApiProvider = userInfoApiProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ProfileEditPresenter get() {
    // Every provider is queried on each call, in constructor order: bus, userRepo, locationRepo,
    // multiMediaApi, context, userInfoApi, commonApi.
    return
        newInstance(busProvider.get(), userRepoProvider.get(), locationRepoProvider.get(), multiMediaApiProvider.get(), contextProvider.get(), userInfoApiProvider.get(), commonApiProvider.get());
  }

  public static ProfileEditPresenterFactory create(
      Provider<EventBus> busProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<RegionRepository> locationRepoProvider,
      Provider<MultiMediaApi> multiMediaApiProvider,
      Provider<Context> contextProvider,
      Provider<UserInfoApi> userInfoApiProvider,
      Provider<CommonApi> commonApiProvider) {
    // Takes the providers in the same order as the constructor and stores them without calling any
    // of them.
    return new ProfileEditPresenterFactory(busProvider, userRepoProvider, locationRepoProvider, multiMediaApiProvider, contextProvider, userInfoApiProvider, commonApiProvider);
  }

  /** Proxies {@link ProfileEditPresenter#ProfileEditPresenter} */
  public static ProfileEditPresenter newInstance(
      EventBus bus,
      UserRepo userRepo,
      RegionRepository locationRepo,
      MultiMediaApi multiMediaApi,
      Context context,
      UserInfoApi userInfoApi,
      CommonApi commonApi) {
    // The presenter constructor is package-private, so code outside this package builds presenters
    // with values it already holds through this method.
    return new ProfileEditPresenter(bus, userRepo, locationRepo, multiMediaApi, context, userInfoApi, commonApi);
  }
}
