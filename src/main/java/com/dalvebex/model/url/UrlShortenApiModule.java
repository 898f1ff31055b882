package com.dalvebex.model.url;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class UrlShortenApiModule {

    /**
     * Builds ShortUrlApi from the injected Retrofit. The factory rejects a null result.
     */
    @Provides
    ShortUrlApi provideWeiboUrlApi(Retrofit retrofit) {
        return retrofit.create(ShortUrlApi.class);
    }
}
