package com.dalvebex.model.match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import s.n_2;

/**
 * Dagger factory. Each get() calls the module again, so it adds no caching of its own.
 */
public final class MatchModule_ProvideMatchApiFactory implements Factory<MatchApi> {
  private final MatchModule module;

  private final Provider<n_2> retrofitProvider;

  public MatchModule_ProvideMatchApiFactory(MatchModule module, Provider<n_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchApi get() {
    // The n_2 is fetched from its provider on every get().
    return provideMatchApi(module, retrofitProvider.get());
  }

  public static MatchModule_ProvideMatchApiFactory create(MatchModule module, Provider<n_2> retrofitProvider) {
    return new MatchModule_ProvideMatchApiFactory(module, retrofitProvider);
  }

  public static MatchApi provideMatchApi(MatchModule module, n_2 retrofit) {
    // A null from the module fails right here with a NullPointerException instead of later, where
    // the value is used.
    return Preconditions.checkNotNull(
        module.provideMatchApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
