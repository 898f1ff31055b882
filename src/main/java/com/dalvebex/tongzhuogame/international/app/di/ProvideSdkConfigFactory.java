/*
 * Supplies SdkConfig. Each get() calls the module's provideSdkConfig, which wraps the DEBUG flag
 * read from the app.debug system property; a null result is rejected by checkNotNull.
 */
package com.dalvebex.tongzhuogame.international.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lib.shared.core.di.SdkConfig;

public final class ProvideSdkConfigFactory implements Factory<SdkConfig> {
  private final SdkModule module;

  public ProvideSdkConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public SdkConfig get() {
    return provideSdkConfig(module);
  }

  public static ProvideSdkConfigFactory create(SdkModule module) {
    return new ProvideSdkConfigFactory(module);
  }

  public static SdkConfig provideSdkConfig(SdkModule instance) {
    return Preconditions.checkNotNull(instance.provideSdkConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
