/*
 * Dagger factory for CustomEmoticonStore: get() reads a Context and a Gson from the two providers
 * and builds a new store on each call, with no instance cached here. create wraps the providers
 * into a factory, and newInstance builds a store from plain values.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomEmoticonStoreFactory implements Factory<CustomEmoticonStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CustomEmoticonStoreFactory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomEmoticonStore get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static CustomEmoticonStoreFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new CustomEmoticonStoreFactory(contextProvider, gsonProvider);
  }

  public static CustomEmoticonStore newInstance(Context context, Gson gson) {
    return new CustomEmoticonStore(context, gson);
  }
}
