/*
 * Supplies PagoShareApi by having the injected Retrofit instance build its implementation.
 */
package com.dalvebex.model.share;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ShareModule {

    @Provides
    PagoShareApi provideMatchApi(Retrofit retrofit) {
        return retrofit.create(PagoShareApi.class);
    }
}
