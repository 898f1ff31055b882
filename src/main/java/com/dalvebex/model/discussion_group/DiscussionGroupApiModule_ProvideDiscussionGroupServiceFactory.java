/*
 * Dagger factory around the module's provider method: get() takes a Retrofit from its provider,
 * asks the module for the API and refuses a null result.
 */
package com.dalvebex.model.discussion_group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory implements Factory<DiscussionGroupApi> {
  private final DiscussionGroupApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory(
      DiscussionGroupApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so every call asks the Retrofit provider again and builds a fresh API
   * object through the module.
   */
  @Override
  public DiscussionGroupApi get() {
    return provideDiscussionGroupService(module, retrofitProvider.get());
  }

  public static DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory create(
      DiscussionGroupApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so wiring can call the module method directly; a null from the module throws
   * NullPointerException with this message instead of being injected.
   */
  public static DiscussionGroupApi provideDiscussionGroupService(DiscussionGroupApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideDiscussionGroupService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
