/*
 * Builds FollowRepo instances for Dagger from six providers. create only wraps the providers, and
 * get asks each provider for a value on every call and passes them to newInstance. Nothing is
 * cached here, so each get returns a new FollowRepo.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.model.vip.VipApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowRepo_Factory implements Factory<FollowRepo> {
  /**
   * There is one provider per FollowRepo constructor dependency, held for the factory's lifetime
   * and queried only inside get.
   */
  private final Provider<FollowApi> followApiProvider;

  private final Provider<FollowingDbAccessor> followingDbAccessorProvider;

  private final Provider<UserDbAccessor> userDbAccessorProvider;

  private final Provider<UserExtraDbAccessor> userExtraDbAccessorProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<VipApi> vipApiProvider;

  public FollowRepo_Factory(Provider<FollowApi> followApiProvider,
      Provider<FollowingDbAccessor> followingDbAccessorProvider,
      Provider<UserDbAccessor> userDbAccessorProvider,
      Provider<UserExtraDbAccessor> userExtraDbAccessorProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<VipApi> vipApiProvider) {
    this.followApiProvider = followApiProvider;
    this.followingDbAccessorProvider = followingDbAccessorProvider;
    this.userDbAccessorProvider = userDbAccessorProvider;
    this.userExtraDbAccessorProvider = userExtraDbAccessorProvider;
    this.userRepoProvider = userRepoProvider;
    this.vipApiProvider = vipApiProvider;
  }

  @Override
  public FollowRepo get() {
    return newInstance(followApiProvider.get(), followingDbAccessorProvider.get(), userDbAccessorProvider.get(), userExtraDbAccessorProvider.get(), userRepoProvider.get(), vipApiProvider.get());
  }

  /**
   * Resolves nothing itself; values are fetched from the providers only when get is called.
   */
  public static FollowRepo_Factory create(Provider<FollowApi> followApiProvider,
      Provider<FollowingDbAccessor> followingDbAccessorProvider,
      Provider<UserDbAccessor> userDbAccessorProvider,
      Provider<UserExtraDbAccessor> userExtraDbAccessorProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<VipApi> vipApiProvider) {
    return new FollowRepo_Factory(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
  }

  /**
   * The two accessor parameters are typed Object and cast to UserDbAccessor and
   * UserExtraDbAccessor before construction. Passing any other type throws ClassCastException.
   */
  public static FollowRepo newInstance(FollowApi followApi,
      FollowingDbAccessor followingDbAccessor,
      Object userDbAccessor,
      Object userExtraDbAccessor,
      UserRepo userRepo,
      VipApi vipApi) {
    return new FollowRepo(followApi, followingDbAccessor, (UserDbAccessor) userDbAccessor, (UserExtraDbAccessor) userExtraDbAccessor, userRepo, vipApi);
  }
}
