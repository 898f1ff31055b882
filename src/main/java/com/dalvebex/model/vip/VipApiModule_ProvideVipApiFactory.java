/*
 * Lets Dagger obtain a VipApi by pulling a Retrofit from its provider and passing it to the
 * module's provide method, checking that the result is non-null.
 */
package com.dalvebex.model.vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VipApiModule_ProvideVipApiFactory
        implements Factory<VipApi> {
    private final VipApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public VipApiModule_ProvideVipApiFactory(VipApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VipApi get() {
        // Asks the Retrofit provider and the module on every call; nothing here caches the result.
        return provideVipApi(module, retrofitProvider.get());
    }

    public static VipApiModule_ProvideVipApiFactory create(VipApiModule module, Provider<Retrofit> retrofitProvider) {
        return new VipApiModule_ProvideVipApiFactory(module, retrofitProvider);
    }

    public static VipApi provideVipApi(VipApiModule instance, Retrofit retrofit) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideVipApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
