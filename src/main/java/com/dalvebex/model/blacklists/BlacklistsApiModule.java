/*
 * Dagger module supplying BlacklistsApi, built by the injected Retrofit instance from the
 * interface's annotations.
 */
package com.dalvebex.model.blacklists;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class BlacklistsApiModule {
    @Provides
    BlacklistsApi provideBlacklistsApi(Retrofit retrofit) {
        return retrofit.create(BlacklistsApi.class);
    }
}
