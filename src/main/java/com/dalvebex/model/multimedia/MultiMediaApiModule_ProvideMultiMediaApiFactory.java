/*
 * Dagger factory that supplies MultiMediaApi by taking a Retrofit from its provider and passing it
 * to MultiMediaApiModule each time get is called.
 */
package com.dalvebex.model.multimedia;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import static dagger.internal.Preconditions.checkNotNull;

public final class MultiMediaApiModule_ProvideMultiMediaApiFactory implements Factory<MultiMediaApi> {

    private final MultiMediaApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MultiMediaApiModule_ProvideMultiMediaApiFactory(MultiMediaApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static MultiMediaApiModule_ProvideMultiMediaApiFactory create(MultiMediaApiModule module, Provider<Retrofit> retrofitProvider) {
        return new MultiMediaApiModule_ProvideMultiMediaApiFactory(module, retrofitProvider);
    }

    public static MultiMediaApi provideMultiMediaApi(MultiMediaApiModule instance, Retrofit retrofit) {
        // A null from the module method is rejected with a NullPointerException, because that
        // method is not marked @Nullable.
        return checkNotNull(instance.provideMultiMediaApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MultiMediaApi get() {
        // Nothing is cached, so every get fetches Retrofit again and calls retrofit.create anew.
        return provideMultiMediaApi(module, retrofitProvider.get());
    }
}
