/*
 * Dagger-style factory that builds a NetUtils from a Context. On each call, get pulls a fresh
 * Context from the provider and passes it to newInstance.
 */
package com.dalvebex.common.utils.net;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetUtils_Factory implements Factory<NetUtils> {
  private final Provider<Context> contextProvider;

  public NetUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetUtils get() {
    return newInstance(contextProvider.get());
  }

  public static NetUtils_Factory create(Provider<Context> contextProvider) {
    return new NetUtils_Factory(contextProvider);
  }

  public static NetUtils newInstance(Context context) {
    return new NetUtils(context);
  }
}
