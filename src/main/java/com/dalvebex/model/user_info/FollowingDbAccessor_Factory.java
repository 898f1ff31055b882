/*
 * Supplies FollowingDbAccessor instances for Dagger. create wraps the BriteDatabase provider, and
 * each get call fetches a database from it and builds a new accessor through newInstance.
 */
package com.dalvebex.model.user_info;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingDbAccessor_Factory implements Factory<FollowingDbAccessor> {
  private final Provider<BriteDatabase> briteDatabaseProvider;

  public FollowingDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider) {
    this.briteDatabaseProvider = briteDatabaseProvider;
  }

  /**
   * Nothing is cached, so each call returns a fresh accessor.
   */
  @Override
  public FollowingDbAccessor get() {
    return newInstance(briteDatabaseProvider.get());
  }

  public static FollowingDbAccessor_Factory create(Provider<BriteDatabase> briteDatabaseProvider) {
    return new FollowingDbAccessor_Factory(briteDatabaseProvider);
  }

  public static FollowingDbAccessor newInstance(BriteDatabase briteDatabase) {
    return new FollowingDbAccessor(briteDatabase);
  }
}
