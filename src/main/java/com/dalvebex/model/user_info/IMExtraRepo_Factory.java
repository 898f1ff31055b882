/*
 * Builds IMExtraRepo instances for dependency injection, fetching an accessor from the provider on
 * every get, so each call returns a new repo.
 */
package com.dalvebex.model.user_info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMExtraRepo_Factory implements Factory<IMExtraRepo> {
  private final Provider<IMExtraDbAccessor> dbAccessorProvider;

  public IMExtraRepo_Factory(Provider<IMExtraDbAccessor> dbAccessorProvider) {
    this.dbAccessorProvider = dbAccessorProvider;
  }

  @Override
  public IMExtraRepo get() {
    return newInstance(dbAccessorProvider.get());
  }

  public static IMExtraRepo_Factory create(Provider<IMExtraDbAccessor> dbAccessorProvider) {
    return new IMExtraRepo_Factory(dbAccessorProvider);
  }

  /**
   * Takes Object and casts it, so passing anything other than an IMExtraDbAccessor fails here with
   * ClassCastException.
   */
  public static IMExtraRepo newInstance(Object dbAccessor) {
    return new IMExtraRepo((IMExtraDbAccessor) dbAccessor);
  }
}
