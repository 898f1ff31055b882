/*
 * Dagger module that builds six HTTP API interfaces from one injected Retrofit instance, each
 * through retrofit.create, so they all share that instance's configuration. No method carries a
 * scope annotation, so each injection can receive a fresh proxy.
 */
package com.dalvebex.model.user_info;

import dagger.Provides;
import retrofit2.Retrofit;

@dagger.Module
public class UserInfoModule {

    @Provides
    UserInfoApi provideUserInfoApi(Retrofit retrofit) {
        return retrofit.create(UserInfoApi.class);
    }

    @Provides
    FriendInfoApi provideFriendInfoApi(Retrofit retrofit) {
        return retrofit.create(FriendInfoApi.class);
    }

    @Provides
    FollowApi provideFollowingApi(Retrofit retrofit) {
        return retrofit.create(FollowApi.class);
    }

    @Provides
    FriendshipApi provideFriendshipApi(Retrofit retrofit) {
        return retrofit.create(FriendshipApi.class);
    }

    @Provides
    SelfApi provideSelfApi(Retrofit retrofit) {
        return retrofit.create(SelfApi.class);
    }

    @Provides
    SelfInfoApi provideSelfInfoApi(Retrofit retrofit) {
        return retrofit.create(SelfInfoApi.class);
    }
}
