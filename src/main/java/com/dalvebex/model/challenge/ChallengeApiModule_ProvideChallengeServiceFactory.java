/*
 * Dagger factory that produces a ChallengeApi by fetching Retrofit from its provider and passing
 * it to the provider method of ChallengeApiModule.
 */
package com.dalvebex.model.challenge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChallengeApiModule_ProvideChallengeServiceFactory implements Factory<ChallengeApi> {
  private final ChallengeApiModule module;
  private final Provider<Retrofit> retrofitProvider;
  public ChallengeApiModule_ProvideChallengeServiceFactory(ChallengeApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChallengeApi get() {  
    // Calls the module method on every get(), so no ChallengeApi is cached here.
    return provideChallengeService(module, retrofitProvider.get());
  }

  public static ChallengeApiModule_ProvideChallengeServiceFactory create(ChallengeApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ChallengeApiModule_ProvideChallengeServiceFactory(module, retrofitProvider);
  }

  public static ChallengeApi provideChallengeService(ChallengeApiModule instance, Retrofit arg) {
    // A null result from the module method throws NullPointerException with this message instead
    // of reaching the dependent code.
    return Preconditions.checkNotNull(
        instance.provideChallengeService(arg),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
