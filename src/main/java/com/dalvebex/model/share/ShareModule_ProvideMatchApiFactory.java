/*
 * Factory for PagoShareApi. get() takes a Retrofit from its provider on every call and passes it
 * to ShareModule.provideMatchApi, with no caching in between. create is a static shorthand for the
 * constructor.
 */
package com.dalvebex.model.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShareModule_ProvideMatchApiFactory implements Factory<PagoShareApi> {
  private final ShareModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShareModule_ProvideMatchApiFactory(
      ShareModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PagoShareApi get() {
    return provideMatchApi(module, retrofitProvider.get());
  }

  public static ShareModule_ProvideMatchApiFactory create(
      ShareModule module, Provider<Retrofit> retrofitProvider) {
    return new ShareModule_ProvideMatchApiFactory(module, retrofitProvider);
  }

  public static PagoShareApi provideMatchApi(ShareModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideMatchApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
