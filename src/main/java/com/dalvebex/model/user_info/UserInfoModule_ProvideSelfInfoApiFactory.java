/*
 * Supplies SelfInfoApi to Dagger: each get() fetches Retrofit from its provider and passes it to
 * UserInfoModule.provideSelfInfoApi, so no instance is held here. The static provideSelfInfoApi
 * throws with the shown message if the module returns null, since the binding is not @Nullable;
 * create wraps the constructor.
 */
package com.dalvebex.model.user_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class UserInfoModule_ProvideSelfInfoApiFactory implements Factory<SelfInfoApi> {
    private final UserInfoModule module;
    private final Provider<Retrofit> retrofitProvider;

    public UserInfoModule_ProvideSelfInfoApiFactory(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SelfInfoApi get() {
        return provideSelfInfoApi(this.module, this.retrofitProvider.get());
    }

    public static UserInfoModule_ProvideSelfInfoApiFactory create(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
        return new UserInfoModule_ProvideSelfInfoApiFactory(module, retrofitProvider);
    }

    public static SelfInfoApi provideSelfInfoApi(UserInfoModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideSelfInfoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
