/*
 * Dagger factory for UserRepo that holds one Provider per constructor dependency and, on every get
 * call, pulls a value from each and constructs a new repository. The static create builds the
 * factory, and newInstance does the construction.
 */
package com.dalvebex.model.user_info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepo_Factory implements Factory<UserRepo> {
  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<UserDbAccessor> userDbAccessorProvider;

  private final Provider<SelfApi> selfApiProvider;

  private final Provider<FriendDbAccessor> friendDbAccessorProvider;

  private final Provider<UserExtraDbAccessor> userExtraDbAccessorProvider;

  public UserRepo_Factory(Provider<UserInfoApi> userInfoApiProvider, Provider<UserDbAccessor> userDbAccessorProvider, Provider<SelfApi> selfApiProvider, Provider<FriendDbAccessor> friendDbAccessorProvider, Provider<UserExtraDbAccessor> userExtraDbAccessorProvider) {
    this.userInfoApiProvider = userInfoApiProvider;
    this.userDbAccessorProvider = userDbAccessorProvider;
    this.selfApiProvider = selfApiProvider;
    this.friendDbAccessorProvider = friendDbAccessorProvider;
    this.userExtraDbAccessorProvider = userExtraDbAccessorProvider;
  }

  @Override
  public UserRepo get() {
    // The provider order must match newInstance's parameter order, which follows UserRepo's
    // constructor: user api, user db, self api, friend db, extra db.
    return newInstance(userInfoApiProvider.get(), userDbAccessorProvider.get(), selfApiProvider.get(), friendDbAccessorProvider.get(), userExtraDbAccessorProvider.get());
  }

  public static UserRepo_Factory create(Provider<UserInfoApi> userInfoApiProvider, Provider<UserDbAccessor> userDbAccessorProvider, Provider<SelfApi> selfApiProvider, Provider<FriendDbAccessor> friendDbAccessorProvider, Provider<UserExtraDbAccessor> userExtraDbAccessorProvider) {
    return new UserRepo_Factory(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
  }

  /**
   * All but the first dependency arrive as Object and are cast, so an argument of the wrong type
   * fails with a ClassCastException at runtime.
   */
  public static UserRepo newInstance(UserInfoApi UserInfoApi, Object userDbAccessor, Object selfApi, Object friendDbAccessor, Object userExtraDbAccessor) {
    return new UserRepo(UserInfoApi, (UserDbAccessor) userDbAccessor, (SelfApi) selfApi, (FriendDbAccessor) friendDbAccessor, (UserExtraDbAccessor) userExtraDbAccessor);
  }
}
