/*
 * Supplies SdkClient. get() takes a Context from contextProvider and passes it to
 * provideSdkClient, which reads the package version, API key and secret, device UUID and Android
 * ID through that context; a null result fails checkNotNull.
 */
package com.dalvebex.tongzhuogame.international.app.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lib.shared.core.di.SdkClient;

public final class ProvideSdkFactory implements Factory<SdkClient> {
  private final SdkModule module;
  private final Provider<Context> contextProvider;

  public ProvideSdkFactory(SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkClient get() {
    // The Context used is the provider's, not the application context SdkModule keeps from its
    // constructor.
    return provideSdkClient(module, contextProvider.get());
  }

  public static ProvideSdkFactory create(SdkModule module, Provider<Context> contextProvider) {
    return new ProvideSdkFactory(module, contextProvider);
  }

  public static SdkClient provideSdkClient(SdkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSdkClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
