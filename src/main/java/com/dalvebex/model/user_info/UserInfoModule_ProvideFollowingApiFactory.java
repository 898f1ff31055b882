/*
 * Supplies FollowApi to Dagger: each get() takes a Retrofit from the provider and passes it to
 * UserInfoModule.provideFollowingApi, and nothing is cached here. The static provideFollowingApi
 * throws with the shown message if the module returns null, because the binding is not @Nullable.
 * create is the static constructor used when wiring the graph.
 */
package com.dalvebex.model.user_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class UserInfoModule_ProvideFollowingApiFactory implements Factory<FollowApi> {
    private final UserInfoModule module;
    private final Provider<Retrofit> retrofitProvider;

    public UserInfoModule_ProvideFollowingApiFactory(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FollowApi get() {
        return provideFollowingApi(this.module, this.retrofitProvider.get());
    }

    public static UserInfoModule_ProvideFollowingApiFactory create(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
        return new UserInfoModule_ProvideFollowingApiFactory(module, retrofitProvider);
    }

    public static FollowApi provideFollowingApi(UserInfoModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideFollowingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
