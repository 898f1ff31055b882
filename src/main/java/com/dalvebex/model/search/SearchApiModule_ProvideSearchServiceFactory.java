/*
 * Wraps SearchApiModule as a Factory for SearchApi. get() pulls a Retrofit from its provider and
 * hands it to the module, and the static helper rejects a null result. Nothing is cached here, so
 * each get() call runs the module method again.
 */
package com.dalvebex.model.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchApiModule_ProvideSearchServiceFactory implements Factory<SearchApi> {
  private final SearchApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchApiModule_ProvideSearchServiceFactory(
      SearchApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchService(module, retrofitProvider.get());
  }

  public static SearchApiModule_ProvideSearchServiceFactory create(
      SearchApiModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchApiModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  public static SearchApi provideSearchService(SearchApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        instance.provideSearchService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
