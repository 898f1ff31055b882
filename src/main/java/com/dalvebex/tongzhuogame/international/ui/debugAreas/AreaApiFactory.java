/*
 * Dagger factory that supplies AreaApi by passing the Retrofit from its provider to
 * AreaApiModule.provideAreaApi. It caches nothing, so every get calls the module again.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import com.dalvebex.model.areas.AreaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AreaApiFactory implements Factory<AreaApi> {
    private final AreaApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public AreaApiFactory(AreaApiModule module, Provider<Retrofit> retrofitProvider) {

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static AreaApiFactory create(AreaApiModule module, Provider<Retrofit> retrofitProvider) {
        return new AreaApiFactory(module, retrofitProvider);
    }

    public static AreaApi provideAreaApi(AreaApiModule instance, Retrofit retrofit) {
        // If the module returns null, this throws NullPointerException here instead of handing
        // null to a consumer.
        return Preconditions.checkNotNull(instance.provideAreaApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AreaApi get() {
        return provideAreaApi(module, retrofitProvider.get());
    }
}
