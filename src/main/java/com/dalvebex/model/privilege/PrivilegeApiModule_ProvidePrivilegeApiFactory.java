/*
 * Dagger factory supplying PrivilegeApi: each get pulls a Retrofit from the provider and hands it
 * to PrivilegeApiModule.
 */
package com.dalvebex.model.privilege;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import static dagger.internal.Preconditions.checkNotNull;

public final class PrivilegeApiModule_ProvidePrivilegeApiFactory implements Factory<PrivilegeApi> {

    private final PrivilegeApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public PrivilegeApiModule_ProvidePrivilegeApiFactory(PrivilegeApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PrivilegeApiModule_ProvidePrivilegeApiFactory create(PrivilegeApiModule module, Provider<Retrofit> retrofitProvider) {
        return new PrivilegeApiModule_ProvidePrivilegeApiFactory(module, retrofitProvider);
    }

    public static PrivilegeApi providePrivilegeApi(PrivilegeApiModule instance, Retrofit retrofit) {
        // A null from the module method is rejected with a NullPointerException, because that
        // method is not marked @Nullable.
        return checkNotNull(instance.providePrivilegeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PrivilegeApi get() {
        // Nothing is cached here, so every get calls retrofit.create again.
        return providePrivilegeApi(module, retrofitProvider.get());
    }
}
