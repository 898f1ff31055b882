/*
 * Dagger factory that produces a CountLimitApi on each get by fetching Retrofit from its provider,
 * passing it to the module's provider method and rejecting a null result.
 */
package com.dalvebex.model.count_limit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountLimitModule_ProvideSearchServiceFactory implements Factory<CountLimitApi> {
  private final CountLimitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CountLimitModule_ProvideSearchServiceFactory(
      CountLimitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountLimitApi get() {
    // Retrofit is fetched and the module method runs again on every call; nothing is cached here,
    // so any reuse of instances is up to the surrounding component.
    return provideSearchService(module, retrofitProvider.get());
  }

  /**
   * Static creation lets the component build the factory from the module and a Retrofit provider
   * without a public constructor call.
   */
  public static CountLimitModule_ProvideSearchServiceFactory create(
      CountLimitModule module, Provider<Retrofit> retrofitProvider) {
    return new CountLimitModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static CountLimitApi provideSearchService(CountLimitModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, instead of passing null on to whatever is injected.
    return Preconditions.checkNotNull(
        instance.provideSearchService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
