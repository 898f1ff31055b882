package com.dalvebex.model.gift;

import com.google.gson.Gson;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory for LiveGiftInfoRepo. Each get() builds a new repository from the current provider
 * values and caches nothing.
 */
public final class LiveGiftInfoRepo_Factory implements Factory<LiveGiftInfoRepo> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<Gson> gsonProvider;

  public LiveGiftInfoRepo_Factory(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<Gson> gsonProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LiveGiftInfoRepo get() {
    return newInstance(selfInfoApiProvider.get(), gsonProvider.get());
  }

  public static LiveGiftInfoRepo_Factory create(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<Gson> gsonProvider) {
    return new LiveGiftInfoRepo_Factory(selfInfoApiProvider, gsonProvider);
  }

  /**
   * Builds a repository directly from ready instances, without providers.
   */
  public static LiveGiftInfoRepo newInstance(
      SelfInfoApi selfInfoApi, Gson gson) {
    return new LiveGiftInfoRepo(selfInfoApi, gson);
  }
}
