/*
 * Dagger factory for the OkHttpClient. It needs only the module, since the client takes no
 * injected inputs.
 */
package lib.shared.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ConfigModule module;

  public OkHttpClientFactory(ConfigModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new client with 30-second connect, read and write timeouts.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClientFactory create(ConfigModule module) {
    return new OkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
