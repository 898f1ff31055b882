/*
 * Builds EditProfilePresenter instances from four providers. create wraps the providers. Each
 * get() asks every provider once and passes the values to newInstance, which calls the
 * constructor, so every get() yields a new presenter. newInstance also lets code that already
 * holds the four dependencies build a presenter without providers.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditProfilePresenterFactory implements Factory<EditProfilePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<MultiMediaApi> multiMediaApiProvider;

  public EditProfilePresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<CommonApi> commonApiProvider, Provider<UserRepo> userRepoProvider,
      Provider<MultiMediaApi> multiMediaApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.commonApiProvider = commonApiProvider;
    this.userRepoProvider = userRepoProvider;
    this.multiMediaApiProvider = multiMediaApiProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Argument order follows EditProfilePresenter's constructor: event bus, common API, user
    // repository, then multimedia API.
    return newInstance(eventBusProvider.get(), commonApiProvider.get(), userRepoProvider.get(), multiMediaApiProvider.get());
  }

  public static EditProfilePresenterFactory create(Provider<EventBus> eventBusProvider,
      Provider<CommonApi> commonApiProvider, Provider<UserRepo> userRepoProvider,
      Provider<MultiMediaApi> multiMediaApiProvider) {
    return new EditProfilePresenterFactory(eventBusProvider, commonApiProvider, userRepoProvider, multiMediaApiProvider);
  }

  public static EditProfilePresenter newInstance(EventBus eventBus, CommonApi commonApi,
      UserRepo userRepo, MultiMediaApi multiMediaApi) {
    return new EditProfilePresenter(eventBus, commonApi, userRepo, multiMediaApi);
  }
}
