/*
 * A Dagger factory that builds UserDbAccessor from four providers, calling each provider anew on
 * every get() and keeping nothing itself. create wraps the providers, and newInstance builds
 * directly from values.
 */
package com.dalvebex.model.user_info;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDbAccessor_Factory implements Factory<UserDbAccessor> {
  private final Provider<BriteDatabase> briteDatabaseProvider;

  private final Provider<FriendDbAccessor> friendDbAccessorProvider;

  private final Provider<UserExtraDbAccessor> userExtraDbAccessorProvider;

  private final Provider<Gson> gsonProvider;

  public UserDbAccessor_Factory(
      Provider<BriteDatabase> briteDatabaseProvider,
      Provider<FriendDbAccessor> friendDbAccessorProvider,
      Provider<UserExtraDbAccessor> userExtraDbAccessorProvider,
      Provider<Gson> gsonProvider) {
    this.briteDatabaseProvider = briteDatabaseProvider;
    this.friendDbAccessorProvider = friendDbAccessorProvider;
    this.userExtraDbAccessorProvider = userExtraDbAccessorProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on the providers'
   * own scoping.
   */
  @Override
  public UserDbAccessor get() {
    return newInstance(
        briteDatabaseProvider.get(),
        friendDbAccessorProvider.get(),
        userExtraDbAccessorProvider.get(),
        gsonProvider.get());
  }

  public static UserDbAccessor_Factory create(
      Provider<BriteDatabase> briteDatabaseProvider,
      Provider<FriendDbAccessor> friendDbAccessorProvider,
      Provider<UserExtraDbAccessor> userExtraDbAccessorProvider,
      Provider<Gson> gsonProvider) {
    return new UserDbAccessor_Factory(
        briteDatabaseProvider,
        friendDbAccessorProvider,
        userExtraDbAccessorProvider,
        gsonProvider);
  }

  /**
   * Takes the two accessors as Object and casts them, so an argument of another type fails with
   * ClassCastException.
   */
  public static UserDbAccessor newInstance(
      BriteDatabase briteDatabase,
      Object friendDbAccessor,
      Object userExtraDbAccessor,
      Gson gson) {
    return new UserDbAccessor(
        briteDatabase,
        (FriendDbAccessor) friendDbAccessor,
        (UserExtraDbAccessor) userExtraDbAccessor,
        gson);
  }
}
