/*
 * Dagger factory supplying OnlineApi: each get takes a Retrofit from the provider and passes it
 * through OnlineApiModule.provideVipApi.
 */
package com.dalvebex.model.online;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import static dagger.internal.Preconditions.checkNotNull;

public final class OnlineApiModule_ProvideVipApiFactory implements Factory<OnlineApi> {

    private final OnlineApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public OnlineApiModule_ProvideVipApiFactory(OnlineApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static OnlineApiModule_ProvideVipApiFactory create(OnlineApiModule module, Provider<Retrofit> retrofitProvider) {
        return new OnlineApiModule_ProvideVipApiFactory(module, retrofitProvider);
    }

    public static OnlineApi provideVipApi(OnlineApiModule instance, Retrofit retrofit) {
        // A null from the module method is rejected with a NullPointerException, since that method
        // is not marked @Nullable.
        return checkNotNull(instance.provideVipApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnlineApi get() {
        // Nothing is cached, so every get calls retrofit.create again.
        return provideVipApi(module, retrofitProvider.get());
    }
}
