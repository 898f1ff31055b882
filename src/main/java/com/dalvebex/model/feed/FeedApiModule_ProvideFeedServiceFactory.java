/*
 * Dagger factory that produces FeedApi on demand. get pulls a Retrofit from its provider and
 * delegates to FeedApiModule.provideFeedService. If the module returns null, it fails with a
 * NullPointerException carrying the given message. Nothing is cached here, so each get call asks
 * the module again.
 */
package com.dalvebex.model.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedApiModule_ProvideFeedServiceFactory implements Factory<FeedApi> {
  private final FeedApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeedApiModule_ProvideFeedServiceFactory(
      FeedApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedApi get() {
    return provideFeedService(module, retrofitProvider.get());
  }

  public static FeedApiModule_ProvideFeedServiceFactory create(FeedApiModule module, Provider<Retrofit> retrofitProvider) {
    return new FeedApiModule_ProvideFeedServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so that components can call the module directly without building a factory.
   */
  public static FeedApi provideFeedService(FeedApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        module.provideFeedService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
