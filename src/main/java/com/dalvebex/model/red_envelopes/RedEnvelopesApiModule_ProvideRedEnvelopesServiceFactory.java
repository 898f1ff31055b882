package com.dalvebex.model.red_envelopes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * get() calls the module on every request and keeps nothing.
 */
public final class RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory implements Factory<RedEnvelopesApi> {
  private final RedEnvelopesApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory(
      RedEnvelopesApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RedEnvelopesApi get() {
    // Retrofit is fetched from its provider anew on each call.
    return provideRedEnvelopesService(module, retrofitProvider.get());
  }

  public static RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory create(
      RedEnvelopesApiModule module, Provider<Retrofit> retrofitProvider) {
    return new RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link RedEnvelopesApiModule#provideRedEnvelopesService(Retrofit)}. */
  public static RedEnvelopesApi provideRedEnvelopesService(RedEnvelopesApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException, because the provide method is not
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.provideRedEnvelopesService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
