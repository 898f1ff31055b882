/*
 * Dagger factory that builds the UserInfoApi on each get call by passing a Retrofit instance from
 * its provider to UserInfoModule.provideUserInfoApi.
 */
package com.dalvebex.model.user_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserInfoModule_ProvideUserInfoApiFactory implements Factory<UserInfoApi> {
  private final UserInfoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserInfoModule_ProvideUserInfoApiFactory(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoApi get() {
    return provideUserInfoApi(module, retrofitProvider.get());
  }

  public static UserInfoModule_ProvideUserInfoApiFactory create(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoModule_ProvideUserInfoApiFactory(module, retrofitProvider);
  }

  public static UserInfoApi provideUserInfoApi(UserInfoModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message when the module method returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideUserInfoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
