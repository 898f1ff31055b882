/*
 * Dagger Factory that supplies GroupApi by calling GroupModule.provideGroupApi with a Retrofit
 * taken from its provider on every get(), so this class keeps no instance of its own.
 */
package com.dalvebex.model.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupModule_ProvideGroupApiFactory implements Factory<GroupApi> {
  private final GroupModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GroupModule_ProvideGroupApiFactory(
      GroupModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupApi get() {
    return provideGroupApi(module, retrofitProvider.get());
  }

  public static GroupModule_ProvideGroupApiFactory create(
      GroupModule module, Provider<Retrofit> retrofitProvider) {
    return new GroupModule_ProvideGroupApiFactory(module, retrofitProvider);
  }

  public static GroupApi provideGroupApi(GroupModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching injection targets.
    return Preconditions.checkNotNull(
        instance.provideGroupApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
