/*
 * A Dagger factory that builds UserExtraDbAccessor with the BriteDatabase fetched from its
 * provider on each get(). create wraps a provider, and newInstance builds from a value.
 */
package com.dalvebex.model.user_info;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserExtraDbAccessor_Factory implements Factory<UserExtraDbAccessor> {
  private final Provider<BriteDatabase> briteDatabaseProvider;

  public UserExtraDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider) {
    this.briteDatabaseProvider = briteDatabaseProvider;
  }

  @Override
  public UserExtraDbAccessor get() {
    return newInstance(briteDatabaseProvider.get());
  }

  public static UserExtraDbAccessor_Factory create(
      Provider<BriteDatabase> briteDatabaseProvider) {
    return new UserExtraDbAccessor_Factory(briteDatabaseProvider);
  }

  public static UserExtraDbAccessor newInstance(BriteDatabase briteDatabase) {
    return new UserExtraDbAccessor(briteDatabase);
  }
}
