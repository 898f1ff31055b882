/*
 * Dagger factory that produces an InviteApi on each get call. It pulls Retrofit from its provider,
 * then delegates to InviteApiModule.provideInviteApi.
 */
package com.dalvebex.model.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InviteApiModule_ProvideInviteApiFactory implements Factory<InviteApi> {
  private final InviteApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InviteApiModule_ProvideInviteApiFactory(
      InviteApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteApi get() {
    // Nothing is cached here, so each get leads to a fresh retrofit.create call.
    return provideInviteApi(module, retrofitProvider.get());
  }

  public static InviteApiModule_ProvideInviteApiFactory create(
      InviteApiModule module, Provider<Retrofit> retrofitProvider) {
    return new InviteApiModule_ProvideInviteApiFactory(module, retrofitProvider);
  }

  public static InviteApi provideInviteApi(InviteApiModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideInviteApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
