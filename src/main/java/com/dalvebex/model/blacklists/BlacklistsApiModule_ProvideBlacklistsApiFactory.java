/*
 * Dagger factory that produces BlacklistsApi by passing the Retrofit from its provider to the
 * module's provides method. Each get fetches Retrofit from the provider and calls the module
 * again, so this factory itself caches nothing. The static helper lets callers run the same
 * checked call without a factory instance.
 */
package com.dalvebex.model.blacklists;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BlacklistsApiModule_ProvideBlacklistsApiFactory implements Factory<BlacklistsApi> {
    private final BlacklistsApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public BlacklistsApiModule_ProvideBlacklistsApiFactory(
            BlacklistsApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BlacklistsApi get() {
        return provideBlacklistsApi(module, retrofitProvider.get());
    }

    public static BlacklistsApiModule_ProvideBlacklistsApiFactory create(BlacklistsApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new BlacklistsApiModule_ProvideBlacklistsApiFactory(module, retrofitProvider);
    }

    public static BlacklistsApi provideBlacklistsApi(BlacklistsApiModule instance, Retrofit retrofit) {
        // Turns a null from the module into a NullPointerException with this message, since the
        // provides method is not marked nullable.
        return Preconditions.checkNotNull(
                instance.provideBlacklistsApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
