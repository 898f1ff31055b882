/*
 * Dagger factory that supplies AreaApi by fetching Retrofit from its provider and passing it to
 * AreaApiModule.provideAreaApi.
 */
package com.dalvebex.model.areas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AreaApiModule_ProvideAreaApiFactory implements Factory<AreaApi> {
  private final AreaApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AreaApiModule_ProvideAreaApiFactory(AreaApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AreaApi get() {
    // Each call asks the provider for Retrofit and calls the module again; this class keeps no
    // cached AreaApi.
    return provideAreaApi(module, retrofitProvider.get());
  }

  public static AreaApiModule_ProvideAreaApiFactory create(AreaApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AreaApiModule_ProvideAreaApiFactory(module, retrofitProvider);
  }

  public static AreaApi provideAreaApi(AreaApiModule instance, Retrofit retrofit) {
    // A null from the module method fails fast here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAreaApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
