/*
 * Builds LoginPresenter instances from five providers. create wraps the providers. Each get() asks
 * every provider once and passes the values to newInstance, which calls the constructor, so each
 * get() yields a new presenter. newInstance can also be called directly with ready dependencies.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import com.google.gson.Gson;
import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CommonApi> commonApiProvider;

  public LoginPresenterFactory(Provider<EventBus> busProvider,
      Provider<AuthRepo> authRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider) {
    this.busProvider = busProvider;
    this.authRepoProvider = authRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.gsonProvider = gsonProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public LoginPresenter get() {
    // Arguments follow the constructor's order: bus, AuthRepo, UserRepo, Gson, then CommonApi. The
    // value from busProvider fills the constructor's eventBus parameter.
    return newInstance(busProvider.get(), authRepoProvider.get(), userRepoProvider.get(), gsonProvider.get(), commonApiProvider.get());
  }

  public static LoginPresenterFactory create(Provider<EventBus> busProvider,
      Provider<AuthRepo> authRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider) {
    return new LoginPresenterFactory(busProvider, authRepoProvider, userRepoProvider, gsonProvider, commonApiProvider);
  }

  public static LoginPresenter newInstance(EventBus bus, AuthRepo authRepo, UserRepo userRepo,
      Gson gson, CommonApi commonApi) {
    return new LoginPresenter(bus, authRepo, userRepo, gson, commonApi);
  }
}
