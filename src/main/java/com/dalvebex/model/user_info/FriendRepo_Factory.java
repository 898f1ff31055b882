/*
 * Dagger factory for FriendRepo, holding one provider per constructor dependency. get pulls a
 * value from each of the six providers in constructor order and hands them to newInstance.
 * newInstance casts its first four Object arguments to their types and calls the package-private
 * constructor. create is the static way to build the factory from the providers.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.model.vip.VipApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRepo_Factory implements Factory<FriendRepo> {
    /**
     * The providers are only stored here; they are asked for values in get, not at construction.
     */
    private final Provider<FriendInfoApi> friendInfoApiProvider;
    private final Provider<FriendDbAccessor> friendDbAccessorProvider;
    private final Provider<UserDbAccessor> userDbAccessorProvider;
    private final Provider<UserExtraDbAccessor> userExtraDbAccessorProvider;
    private final Provider<UserRepo> userRepoProvider;
    private final Provider<VipApi> vipApiProvider;

    public FriendRepo_Factory(
            Provider<FriendInfoApi> friendInfoApiProvider,
            Provider<FriendDbAccessor> friendDbAccessorProvider,
            Provider<UserDbAccessor> userDbAccessorProvider,
            Provider<UserExtraDbAccessor> userExtraDbAccessorProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<VipApi> vipApiProvider) {
        this.friendInfoApiProvider = friendInfoApiProvider;
        this.friendDbAccessorProvider = friendDbAccessorProvider;
        this.userDbAccessorProvider = userDbAccessorProvider;
        this.userExtraDbAccessorProvider = userExtraDbAccessorProvider;
        this.userRepoProvider = userRepoProvider;
        this.vipApiProvider = vipApiProvider;
    }

    /**
     * A new FriendRepo is built on every call; whether dependencies are shared depends on what
     * each provider returns.
     */
    @Override
    public FriendRepo get() {
        return newInstance(
                friendInfoApiProvider.get(),
                friendDbAccessorProvider.get(),
                userDbAccessorProvider.get(),
                userExtraDbAccessorProvider.get(),
                userRepoProvider.get(),
                vipApiProvider.get());
    }

    public static FriendRepo_Factory create(
            Provider<FriendInfoApi> friendInfoApiProvider,
            Provider<FriendDbAccessor> friendDbAccessorProvider,
            Provider<UserDbAccessor> userDbAccessorProvider,
            Provider<UserExtraDbAccessor> userExtraDbAccessorProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<VipApi> vipApiProvider) {
        return new FriendRepo_Factory(friendInfoApiProvider, friendDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    }

    /**
     * The first four parameters are typed Object and cast back, so a value of the wrong type fails
     * here with ClassCastException rather than at compile time.
     */
    public static FriendRepo newInstance(Object friendInfoApi, Object friendDbAccessor, Object userDbAccessor, Object userExtraDbAccessor, UserRepo userRepo, VipApi vipApi) {
        return new FriendRepo((FriendInfoApi) friendInfoApi, (FriendDbAccessor) friendDbAccessor, (UserDbAccessor) userDbAccessor, (UserExtraDbAccessor) userExtraDbAccessor, userRepo, vipApi);
    }
}
