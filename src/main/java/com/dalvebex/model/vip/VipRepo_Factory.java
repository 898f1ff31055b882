/*
 * Lets Dagger build a VipRepo, fetching a VipApi from its provider on each get call and passing it
 * to the constructor. newInstance does the same with a VipApi already in hand.
 */
package com.dalvebex.model.vip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipRepo_Factory implements Factory<VipRepo> {
  private final Provider<VipApi> vipApiProvider;

  public VipRepo_Factory(Provider<VipApi> vipApiProvider) {
    this.vipApiProvider = vipApiProvider;
  }

  @Override
  public VipRepo get() {
    return newInstance(vipApiProvider.get());
  }

  public static VipRepo_Factory create(Provider<VipApi> vipApiProvider) {
    return new VipRepo_Factory(vipApiProvider);
  }

  public static VipRepo newInstance(VipApi vipApi) {
    return new VipRepo(vipApi);
  }
}
