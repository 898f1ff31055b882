/*
 * Builds TopUpInfoDbAccessor instances for Dagger injection, asking the provider for a
 * BriteDatabase on each get() call, so every call returns a new accessor.
 */
package com.dalvebex.model.top_up;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpInfoDbAccessor_Factory implements Factory<TopUpInfoDbAccessor> {
  private final Provider<BriteDatabase> briteDatabaseProvider;

  public TopUpInfoDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider) {
    this.briteDatabaseProvider = briteDatabaseProvider;
  }

  @Override
  public TopUpInfoDbAccessor get() {
    return newInstance(briteDatabaseProvider.get());
  }

  public static TopUpInfoDbAccessor_Factory create(Provider<BriteDatabase> briteDatabaseProvider) {
    return new TopUpInfoDbAccessor_Factory(briteDatabaseProvider);
  }

  /**
   * Lets a caller construct the accessor from a BriteDatabase it already holds; get() goes through
   * here too.
   */
  public static TopUpInfoDbAccessor newInstance(BriteDatabase briteDatabase) {
    return new TopUpInfoDbAccessor(briteDatabase);
  }
}
