package com.dalvebex.model.user_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import s.n_2;

/**
 * Dagger factory that builds UserInfoApi from UserInfoModule. It keeps no instance, so every get()
 * asks the provider again and calls the module again.
 */
public final class UserInfoModule_ProvideUserInfoApiFactory implements Factory<UserInfoApi> {
  private final UserInfoModule module;

  private final Provider<n_2> retrofitProvider;

  public UserInfoModule_ProvideUserInfoApiFactory(UserInfoModule module, Provider<n_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoApi get() {
    return provideUserInfoApi(module, retrofitProvider.get());
  }

  public static UserInfoModule_ProvideUserInfoApiFactory create(UserInfoModule module, Provider<n_2> retrofitProvider) {
    return new UserInfoModule_ProvideUserInfoApiFactory(module, retrofitProvider);
  }

  public static UserInfoApi provideUserInfoApi(UserInfoModule instance, n_2 retrofit) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideUserInfoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
