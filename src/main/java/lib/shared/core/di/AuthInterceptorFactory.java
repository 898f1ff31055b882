/*
 * Dagger factory for the auth interceptor. get() resolves the SdkClient and hands it to
 * ConfigModule.provideAuthInterceptor, which wraps it in a new TZAuthInterceptor.
 */
package lib.shared.core.di;

import com.dalvebex.common.utils.net.TZAuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<TZAuthInterceptor> {
  private final ConfigModule module;
  private final Provider<SdkClient> clientProvider;

  public AuthInterceptorFactory(ConfigModule module, Provider<SdkClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TZAuthInterceptor get() {
    return provideAuthInterceptor(module, clientProvider.get());
  }

  public static AuthInterceptorFactory create(ConfigModule module, Provider<SdkClient> clientProvider) {
    return new AuthInterceptorFactory(module, clientProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException carrying this message
   * instead of passing null on to Retrofit's construction.
   */
  public static TZAuthInterceptor provideAuthInterceptor(ConfigModule instance, SdkClient client) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
