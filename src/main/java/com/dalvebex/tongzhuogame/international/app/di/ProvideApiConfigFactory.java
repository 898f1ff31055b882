/*
 * Supplies ApiConfig. Each get() calls the module's provideApiConfig again, which builds a fresh
 * ApiConfig from the base-URL setting; a null result is rejected by checkNotNull with the message
 * shown.
 */
package com.dalvebex.tongzhuogame.international.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lib.shared.core.di.ApiConfig;

public final class ProvideApiConfigFactory implements Factory<ApiConfig> {
  private final SdkModule module;

  public ProvideApiConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ApiConfig get() {
    return provideApiConfig(module);
  }

  public static ProvideApiConfigFactory create(SdkModule module) {
    return new ProvideApiConfigFactory(module);
  }

  public static ApiConfig provideApiConfig(SdkModule instance) {
    return Preconditions.checkNotNull(instance.provideApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
