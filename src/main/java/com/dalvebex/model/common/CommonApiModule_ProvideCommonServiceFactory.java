/*
 * Dagger factory that builds CommonApi by taking a Retrofit from its provider and handing it to
 * CommonApiModule.provideCommonService.
 */
package com.dalvebex.model.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApiModule_ProvideCommonServiceFactory implements Factory<CommonApi> {
  private final CommonApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonApiModule_ProvideCommonServiceFactory(
      CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // The provider is queried on every get(), and each call runs retrofit.create again rather than
    // reusing an earlier CommonApi.
    return provideCommonService(module, retrofitProvider.get());
  }

  public static CommonApiModule_ProvideCommonServiceFactory create(
      CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CommonApiModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link CommonApiModule#provideCommonService(Retrofit)}. */
  public static CommonApi provideCommonService(CommonApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null, because
    // that provision is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideCommonService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
