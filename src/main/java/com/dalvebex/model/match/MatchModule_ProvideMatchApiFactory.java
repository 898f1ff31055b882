/*
 * Dagger factory that builds MatchApi by passing the Retrofit from its provider to
 * MatchModule.provideMatchApi. Both get and the static provideMatchApi go through the same null
 * check.
 */
package com.dalvebex.model.match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MatchModule_ProvideMatchApiFactory implements Factory<MatchApi> {
  private final MatchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MatchModule_ProvideMatchApiFactory(MatchModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchApi get() {
    // The Retrofit is fetched from its provider on every get().
    return provideMatchApi(module, retrofitProvider.get());
  }

  public static MatchModule_ProvideMatchApiFactory create(MatchModule module, Provider<Retrofit> retrofitProvider) {
    return new MatchModule_ProvideMatchApiFactory(module, retrofitProvider);
  }

  public static MatchApi provideMatchApi(MatchModule module, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideMatchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
