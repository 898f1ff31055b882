/*
 * Dagger factory that supplies ShortUrlApi by passing a Retrofit taken from its provider to
 * UrlShortenApiModule, and it rejects a null result.
 */
package com.dalvebex.model.url;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every get() fetches Retrofit from the provider and builds a new ShortUrlApi.
 */
public final class UrlShortenApiModule_ProvideWeiboUrlApiFactory implements Factory<ShortUrlApi> {
  /**
   * Module instance whose provideWeiboUrlApi does the building; the factory holds it for its whole
   * life.
   */
  private final UrlShortenApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public UrlShortenApiModule_ProvideWeiboUrlApiFactory(UrlShortenApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShortUrlApi get() {
    return provideWeiboUrlApi(module, retrofitProvider.get());
  }

  public static UrlShortenApiModule_ProvideWeiboUrlApiFactory create(UrlShortenApiModule module, Provider<Retrofit> retrofitProvider) {
    return new UrlShortenApiModule_ProvideWeiboUrlApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that calls the module method directly; checkNotNull throws
   * NullPointerException with the given message if the module returns null, and otherwise returns
   * the same instance.
   */
  public static ShortUrlApi provideWeiboUrlApi(UrlShortenApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideWeiboUrlApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
