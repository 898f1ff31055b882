/*
 * Dagger factory for the prop repository. get pulls an API and a Gson from the providers on every
 * call and builds a new repository from them, while the static newInstance builds one directly
 * from ready values.
 */
package com.dalvebex.model.prop;

import com.google.gson.Gson;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropInfoRepo_Factory implements Factory<PropInfoRepo> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<Gson> gsonProvider;

  public PropInfoRepo_Factory(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<Gson> gsonProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PropInfoRepo get() {
    // Nothing is cached here, so each get call returns a distinct repository.
    return newInstance(selfInfoApiProvider.get(), gsonProvider.get());
  }

  public static PropInfoRepo_Factory create(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<Gson> gsonProvider) {
    return new PropInfoRepo_Factory(selfInfoApiProvider, gsonProvider);
  }

  public static PropInfoRepo newInstance(
      SelfInfoApi selfInfoApi, Gson gson) {
    return new PropInfoRepo(selfInfoApi, gson);
  }
}
