/*
 * Dagger Factory for ThirdPartyGameApi: each get() takes a Retrofit from its provider and passes
 * it to the module's provider method through the static helper below.
 */
package com.dalvebex.model.game.third_party;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyGameModule_ProvideThirdPartyApiFactory implements Factory<ThirdPartyGameApi> {
    private final ThirdPartyGameModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ThirdPartyGameModule_ProvideThirdPartyApiFactory(
            ThirdPartyGameModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ThirdPartyGameApi get() {
        // retrofitProvider.get() is called on every request, so whether Retrofit instances are
        // shared depends on how that provider is bound.
        return provideThirdPartyApi(module, retrofitProvider.get());
    }

    public static ThirdPartyGameModule_ProvideThirdPartyApiFactory create(
            ThirdPartyGameModule module, Provider<Retrofit> retrofitProvider) {
        return new ThirdPartyGameModule_ProvideThirdPartyApiFactory(
                module, retrofitProvider);
    }

    public static ThirdPartyGameApi provideThirdPartyApi(
            ThirdPartyGameModule instance, Retrofit retrofit) {
        // A null from the module fails here with a NullPointerException carrying this message,
        // because the @Provides method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideThirdPartyApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
