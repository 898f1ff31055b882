/*
 * Dagger factory for AchievementRepo; get() pulls a UserRepo and a Gson from their providers and
 * passes them to newInstance, which calls the injected constructor.
 */
package com.dalvebex.model.achievement;

import com.google.gson.Gson;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementRepo_Factory implements Factory<AchievementRepo> {

  private final Provider<UserRepo> userRepoProvider;
  private final Provider<Gson> gsonProvider;

  public AchievementRepo_Factory(Provider<UserRepo> userRepoProvider, Provider<Gson> gsonProvider) {
    this.userRepoProvider = userRepoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AchievementRepo get() {
    // The providers are queried on every call, so each get() builds a separate repository.
    return newInstance(userRepoProvider.get(), gsonProvider.get());
  }

  public static AchievementRepo_Factory create(Provider<UserRepo> userRepoProvider, Provider<Gson> gsonProvider) {
    return new AchievementRepo_Factory(userRepoProvider, gsonProvider);
  }

  public static AchievementRepo newInstance(UserRepo userRepo, Gson gson) {
    return new AchievementRepo(userRepo, gson);
  }
}
