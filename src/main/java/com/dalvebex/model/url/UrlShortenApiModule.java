package com.dalvebex.model.url;

import dagger.Provides;

import s.n_2;

@dagger.Module
public class UrlShortenApiModule {

    /**
     * Builds ShortUrlApi from the injected n_2. The factory rejects a null result.
     */
    @Provides
    ShortUrlApi provideWeiboUrlApi(n_2 retrofit) {
        return retrofit.a(ShortUrlApi.class);
    }
}
