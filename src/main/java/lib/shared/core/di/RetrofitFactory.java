/*
 * Dagger factory for Retrofit. It holds the module plus providers for the client, auth
 * interceptor, Gson, API config and SdkClient. Each get() resolves all five in that order and
 * passes them to ConfigModule.provideRetrofit. That yields one Retrofit bound to the configured
 * base URL.
 */
package lib.shared.core.di;

import com.dalvebex.common.utils.net.TZAuthInterceptor;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final ConfigModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<TZAuthInterceptor> authInterceptorProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ApiConfig> apiConfigProvider;
  private final Provider<SdkClient> sdkClientProvider;

  public RetrofitFactory(ConfigModule module, Provider<OkHttpClient> clientProvider, Provider<TZAuthInterceptor> authInterceptorProvider, Provider<Gson> gsonProvider, Provider<ApiConfig> apiConfigProvider, Provider<SdkClient> sdkClientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.sdkClientProvider = sdkClientProvider;
  }

  /**
   * Each provider is asked again on every call. A new Retrofit therefore comes with whatever
   * instances those providers hand out now.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get(), authInterceptorProvider.get(), gsonProvider.get(), apiConfigProvider.get(), sdkClientProvider.get());
  }

  public static RetrofitFactory create(ConfigModule module, Provider<OkHttpClient> clientProvider, Provider<TZAuthInterceptor> authInterceptorProvider, Provider<Gson> gsonProvider, Provider<ApiConfig> apiConfigProvider, Provider<SdkClient> sdkClientProvider) {
    return new RetrofitFactory(module, clientProvider, authInterceptorProvider, gsonProvider, apiConfigProvider, sdkClientProvider);
  }

  /**
   * The module adds the interceptor on client.newBuilder(), a derived client. The OkHttpClient
   * passed in is left without the interceptor. A null result from the module becomes a
   * NullPointerException with the message below.
   */
  public static Retrofit provideRetrofit(ConfigModule instance, OkHttpClient client, TZAuthInterceptor authInterceptor, Gson gson, ApiConfig apiConfig, SdkClient sdkClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(client, authInterceptor, gson, apiConfig, sdkClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
