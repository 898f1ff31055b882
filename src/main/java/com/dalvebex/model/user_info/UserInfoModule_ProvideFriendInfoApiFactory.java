/*
 * Supplies FriendInfoApi to Dagger: each get() fetches a Retrofit from its provider and delegates
 * to UserInfoModule.provideFriendInfoApi, so this class keeps no instance of its own. The static
 * provideFriendInfoApi rejects a null result with the shown message, since the binding is not
 * @Nullable; create only wraps the constructor.
 */
package com.dalvebex.model.user_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class UserInfoModule_ProvideFriendInfoApiFactory implements Factory<FriendInfoApi> {
    private final UserInfoModule module;
    private final Provider<Retrofit> retrofitProvider;

    public UserInfoModule_ProvideFriendInfoApiFactory(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FriendInfoApi get() {
        return provideFriendInfoApi(this.module, this.retrofitProvider.get());
    }

    public static UserInfoModule_ProvideFriendInfoApiFactory create(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
        return new UserInfoModule_ProvideFriendInfoApiFactory(module, retrofitProvider);
    }

    public static FriendInfoApi provideFriendInfoApi(UserInfoModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideFriendInfoApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
