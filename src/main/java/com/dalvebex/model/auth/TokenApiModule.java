/*
 * Binds the two HTTP interfaces for Dagger. TokenApi is created from a Retrofit instance injected
 * from elsewhere. WxApi gets its own Retrofit with a fixed base URL, a dedicated OkHttpClient and
 * the injected Gson for JSON conversion.
 */
package com.dalvebex.model.auth;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public class TokenApiModule {

    @Provides
    TokenApi provideTokenService(Retrofit retrofit) {
        return retrofit.create(TokenApi.class);
    }

    @Provides
    WxApi provideWxApi(Gson gson) {
        // BODY level logs request and response lines, headers and bodies through Timber at debug
        // level; a new client and Retrofit are built on every call of this method.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(msg -> Timber.d("OkHttp: " + msg, new Object[0])).setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();
        Retrofit retrofit =
                new Retrofit.Builder()
                        .baseUrl("https://api.weixin.qq.com")
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
        return retrofit.create(WxApi.class);
    }
}
