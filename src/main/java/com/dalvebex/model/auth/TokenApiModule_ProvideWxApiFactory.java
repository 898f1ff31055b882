/*
 * Adapts TokenApiModule.provideWxApi to Dagger's Factory interface. It passes a Gson from the
 * provider to the module, and the static proxy rejects a null WxApi through
 * Preconditions.checkNotNull.
 */
package com.dalvebex.model.auth;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenApiModule_ProvideWxApiFactory implements Factory<WxApi> {
  private final TokenApiModule module;
  private final Provider<Gson> gsonProvider;

  public TokenApiModule_ProvideWxApiFactory(TokenApiModule module, Provider<Gson> gsonProvider) {  
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WxApi get() {  
    // Every get() runs provideWxApi again, so each call builds a new OkHttpClient and Retrofit.
    return provideWxApi(module, gsonProvider.get());
  }

  public static TokenApiModule_ProvideWxApiFactory create(TokenApiModule module, Provider<Gson> gsonProvider) {  
    return new TokenApiModule_ProvideWxApiFactory(module, gsonProvider);
  }

  /** Proxies {@link TokenApiModule#provideWxApi(com.google.gson.Gson)}. */
  public static WxApi provideWxApi(TokenApiModule instance, Gson gson) {  
    return Preconditions.checkNotNull(instance.provideWxApi(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
