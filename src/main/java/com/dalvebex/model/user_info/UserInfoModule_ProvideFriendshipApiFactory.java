/*
 * Supplies FriendshipApi to Dagger: each get() asks the Retrofit provider for an instance and
 * hands it to UserInfoModule.provideFriendshipApi, caching nothing between calls. The static
 * provideFriendshipApi throws with the shown message when the module returns null, as the binding
 * is not @Nullable; create is a plain static constructor.
 */
package com.dalvebex.model.user_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class UserInfoModule_ProvideFriendshipApiFactory implements Factory<FriendshipApi> {
    private final UserInfoModule module;
    private final Provider<Retrofit> retrofitProvider;

    public UserInfoModule_ProvideFriendshipApiFactory(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FriendshipApi get() {
        return provideFriendshipApi(this.module, this.retrofitProvider.get());
    }

    public static UserInfoModule_ProvideFriendshipApiFactory create(UserInfoModule module, Provider<Retrofit> retrofitProvider) {
        return new UserInfoModule_ProvideFriendshipApiFactory(module, retrofitProvider);
    }

    public static FriendshipApi provideFriendshipApi(UserInfoModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideFriendshipApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
