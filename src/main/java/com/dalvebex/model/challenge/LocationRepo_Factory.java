/*
 * Dagger factory that builds a LocationRepo from a provided ChallengeApi.
 */
package com.dalvebex.model.challenge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepo_Factory implements Factory<LocationRepo> {
  private final Provider<ChallengeApi> challengeApiProvider;

  public LocationRepo_Factory(Provider<ChallengeApi> challengeApiProvider) {  
    this.challengeApiProvider = challengeApiProvider;
  }

  @Override
  public LocationRepo get() {  
    // Each get() pulls a ChallengeApi from the provider and constructs a new LocationRepo; nothing
    // is cached here.
    return newInstance(challengeApiProvider.get());
  }

  public static LocationRepo_Factory create(Provider<ChallengeApi> challengeApiProvider) {
    return new LocationRepo_Factory(challengeApiProvider);
  }

  /**
   * Static entry point that constructs a LocationRepo directly, without going through a provider.
   */
  public static LocationRepo newInstance(ChallengeApi challengeApi) {
    return new LocationRepo(challengeApi);
  }
}
