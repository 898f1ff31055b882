/*
 * Dagger factory for Gson. get() resolves JsonConfig and lets ConfigModule create a Gson from its
 * shared builder.
 */
package lib.shared.core.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonFactory implements Factory<Gson> {
  private final ConfigModule module;
  private final Provider<JsonConfig> configProvider;

  public GsonFactory(ConfigModule module, Provider<JsonConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  /**
   * Every call creates a new Gson from the same GsonBuilder, so all of them share that builder's
   * settings.
   */
  @Override
  public Gson get() {
    return provideGson(module, configProvider.get());
  }

  public static GsonFactory create(ConfigModule module, Provider<JsonConfig> configProvider) {
    return new GsonFactory(module, configProvider);
  }

  public static Gson provideGson(ConfigModule instance, JsonConfig config) {
    return Preconditions.checkNotNull(instance.provideGson(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
