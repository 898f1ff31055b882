/*
 * Dagger factory that produces a CollaborationApi from the module and a Retrofit provider. get()
 * asks the provider for Retrofit each time and delegates to the static provideCollaborationApi,
 * which calls the module method and rejects a null result.
 */
package com.dalvebex.model.collaboration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CollaborationModule_ProvideCollaborationApiFactory implements Factory<CollaborationApi> {
  private final CollaborationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CollaborationModule_ProvideCollaborationApiFactory(
      CollaborationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollaborationApi get() {
    // Nothing is cached here: each get() calls the module again, which runs retrofit.create anew.
    return provideCollaborationApi(module, retrofitProvider.get());
  }

  public static CollaborationModule_ProvideCollaborationApiFactory create(
      CollaborationModule module, Provider<Retrofit> retrofitProvider) {
    return new CollaborationModule_ProvideCollaborationApiFactory(module, retrofitProvider);
  }

  public static CollaborationApi provideCollaborationApi(CollaborationModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCollaborationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
