/*
 * Supplies JsonConfig. get() takes a DateTimeFormatter from formatterProvider and passes it to
 * JsonModule's provideJsonConfig, which builds the Gson set-up around it; a null result is
 * rejected by checkNotNull.
 */
package com.dalvebex.tongzhuogame.international.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lib.shared.core.di.JsonConfig;
import org.threeten.bp.format.DateTimeFormatter;

public final class ProvideJsonFactory implements Factory<JsonConfig> {
  private final JsonModule module;
  private final Provider<DateTimeFormatter> formatterProvider;

  public ProvideJsonFactory(JsonModule module, Provider<DateTimeFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public JsonConfig get() {
    // The formatter fetched here is captured by the ZonedDateTime adapter inside the returned
    // config, so that config keeps using this formatter instance for its whole life.
    return provideJsonConfig(module, formatterProvider.get());
  }

  public static ProvideJsonFactory create(JsonModule module, Provider<DateTimeFormatter> formatterProvider) {
    return new ProvideJsonFactory(module, formatterProvider);
  }

  public static JsonConfig provideJsonConfig(JsonModule instance, DateTimeFormatter formatter) {
    return Preconditions.checkNotNull(instance.provideJsonConfig(formatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
