/*
 * Adapts TokenApiModule.provideTokenService to Dagger's Factory interface. get() takes a Retrofit
 * from the provider and delegates to the module. The static proxy wraps the result in
 * Preconditions.checkNotNull, so a null service fails with the given message instead of being
 * injected.
 */
package com.dalvebex.model.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TokenApiModule_ProvideTokenServiceFactory implements Factory<TokenApi> {
  private final TokenApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TokenApiModule_ProvideTokenServiceFactory(TokenApiModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {  
    // Each get() fetches a Retrofit and calls retrofit.create again, producing a fresh proxy
    // unless the caller caches it.
    return provideTokenService(module, retrofitProvider.get());
  }

  public static TokenApiModule_ProvideTokenServiceFactory create(TokenApiModule module, Provider<Retrofit> retrofitProvider) {  
    return new TokenApiModule_ProvideTokenServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link TokenApiModule#provideTokenService(retrofit2.Retrofit)}. */
  public static TokenApi provideTokenService(TokenApiModule instance, Retrofit retrofit) {  
    return Preconditions.checkNotNull(instance.provideTokenService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
