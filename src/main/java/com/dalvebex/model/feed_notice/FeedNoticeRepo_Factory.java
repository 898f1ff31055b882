/*
 * Dagger factory for FeedNoticeRepo. get pulls a FeedNoticeInfoDbAccessor from the provider on
 * every call and passes it to the constructor. newInstance builds the repo from an accessor the
 * caller supplies.
 */
package com.dalvebex.model.feed_notice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedNoticeRepo_Factory implements Factory<FeedNoticeRepo> {
  private final Provider<FeedNoticeInfoDbAccessor> dbAccessorProvider;

  public FeedNoticeRepo_Factory(Provider<FeedNoticeInfoDbAccessor> dbAccessorProvider) {
    this.dbAccessorProvider = dbAccessorProvider;
  }

  @Override
  public FeedNoticeRepo get() {
    return newInstance(dbAccessorProvider.get());
  }

  public static FeedNoticeRepo_Factory create(Provider<FeedNoticeInfoDbAccessor> dbAccessorProvider) {
    return new FeedNoticeRepo_Factory(dbAccessorProvider);
  }

  public static FeedNoticeRepo newInstance(FeedNoticeInfoDbAccessor dbAccessor) {
    return new FeedNoticeRepo(dbAccessor);
  }
}
