/*
 * Gives Dagger a provider for the HTTP interface. Each get takes a Retrofit from its provider and
 * calls the module method, rejecting a null result.
 */
package com.dalvebex.model.call;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PayCallModule_ProvidePayCallApiFactory implements Factory<PayCallApi> {
  private final PayCallModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PayCallModule_ProvidePayCallApiFactory(
      PayCallModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so every get looks up Retrofit again and runs the module method again.
   */
  @Override
  public PayCallApi get() {
    return providePayCallApi(module, retrofitProvider.get());
  }

  public static PayCallModule_ProvidePayCallApiFactory create(
      PayCallModule module, Provider<Retrofit> retrofitProvider) {
    return new PayCallModule_ProvidePayCallApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static PayCallApi providePayCallApi(PayCallModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providePayCallApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
