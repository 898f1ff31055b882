/*
 * Dagger module that creates the OnlineApi implementation from the injected Retrofit.
 */
package com.dalvebex.model.online;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class OnlineApiModule {

    @Provides
    OnlineApi provideVipApi(Retrofit retrofit) {
        return retrofit.create(OnlineApi.class);
    }
}
