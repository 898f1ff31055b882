/*
 * Supplies FeedNoticeInfoDbAccessor instances for dependency injection. get asks the provider for
 * a BriteDatabase on every call and passes it to newInstance, so each get returns a new accessor;
 * create wraps a provider, while newInstance builds an accessor directly.
 */
package com.dalvebex.model.feed_notice;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedNoticeInfoDbAccessor_Factory implements Factory<FeedNoticeInfoDbAccessor> {
  private final Provider<BriteDatabase> briteDatabaseProvider;

  public FeedNoticeInfoDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider) {
    this.briteDatabaseProvider = briteDatabaseProvider;
  }

  @Override
  public FeedNoticeInfoDbAccessor get() {
    return newInstance(briteDatabaseProvider.get());
  }

  public static FeedNoticeInfoDbAccessor_Factory create(
      Provider<BriteDatabase> briteDatabaseProvider) {
    return new FeedNoticeInfoDbAccessor_Factory(briteDatabaseProvider);
  }

  public static FeedNoticeInfoDbAccessor newInstance(BriteDatabase briteDatabase) {
    return new FeedNoticeInfoDbAccessor(briteDatabase);
  }
}
