package com.dalvebex.model.gift;

import com.google.gson.Gson;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory for BackPackGiftRepo. Each get() builds a new repository from the current provider
 * values and caches nothing.
 */
public final class BackPackGiftRepo_Factory implements Factory<BackPackGiftRepo> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<Gson> gsonProvider;

  public BackPackGiftRepo_Factory(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<Gson> gsonProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BackPackGiftRepo get() {
    return newInstance(selfInfoApiProvider.get(), gsonProvider.get());
  }

  public static BackPackGiftRepo_Factory create(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<Gson> gsonProvider) {
    return new BackPackGiftRepo_Factory(selfInfoApiProvider, gsonProvider);
  }

  /**
   * Builds a repository directly from ready instances, without providers.
   */
  public static BackPackGiftRepo newInstance(
      SelfInfoApi selfInfoApi, Gson gson) {
    return new BackPackGiftRepo(selfInfoApi, gson);
  }
}
