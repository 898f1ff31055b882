/*
 * Supplies SelfApi to Dagger: each get() takes Retrofit from the provider and delegates to
 * UserInfoModule.provideSelfApi, keeping no result between calls. The static provideSelfApi fails
 * with the shown message on a null result, because the binding is not @Nullable; create simply
 * calls the constructor.
 */
package com.dalvebex.model.user_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class UserInfoModule_ProvideSelfApiFactory implements Factory<SelfApi> {
    private final UserInfoModule module;
    private final Provider<Retrofit> retrofitProvider;

    public UserInfoModule_ProvideSelfApiFactory(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SelfApi get() {
        return provideSelfApi(this.module, this.retrofitProvider.get());
    }

    public static UserInfoModule_ProvideSelfApiFactory create(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
        return new UserInfoModule_ProvideSelfApiFactory(module, retrofitProvider);
    }

    public static SelfApi provideSelfApi(UserInfoModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideSelfApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
