/*
 * Builds TopUpRepo instances for Dagger injection, asking both providers for their values on each
 * get() call and passing them to the constructor.
 */
package com.dalvebex.model.top_up;

import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpRepo_Factory implements Factory<TopUpRepo> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<TopUpInfoDbAccessor> dbAccessorProvider;

  public TopUpRepo_Factory(Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<TopUpInfoDbAccessor> dbAccessorProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.dbAccessorProvider = dbAccessorProvider;
  }

  public static TopUpRepo_Factory create(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<TopUpInfoDbAccessor> dbAccessorProvider) {
    return new TopUpRepo_Factory(selfInfoApiProvider, dbAccessorProvider);
  }

  /**
   * Lets a caller build a TopUpRepo directly from instances it already holds, without providers;
   * get() delegates here, so both paths construct the repo the same way.
   */
  public static TopUpRepo newInstance(SelfInfoApi selfInfoApi, TopUpInfoDbAccessor dbAccessor) {
    return new TopUpRepo(selfInfoApi, dbAccessor);
  }

  @Override
  public TopUpRepo get() {
    return newInstance(selfInfoApiProvider.get(), dbAccessorProvider.get());
  }
}
