package com.dalvebex.model.url;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class UrlShortenApiModule {

    /**
     * Builds ShortUrlApi from the injected Retrofit, on the shortener's base URL: the system property
     * short.url.base.url, else the API's base URL. The factory rejects a null result.
     */
    @Provides
    ShortUrlApi provideWeiboUrlApi(Retrofit retrofit) {
        String baseUrl = System.getProperty("short.url.base.url");
        return (baseUrl == null ? retrofit : retrofit.newBuilder().baseUrl(baseUrl).build()).create(ShortUrlApi.class);
    }
}
