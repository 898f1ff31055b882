package com.dalvebex.model.areas;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AreaApiModule {

    /**
     * Builds the AreaApi implementation from the injected Retrofit.
     */
    @Provides
    AreaApi provideAreaApi(Retrofit retrofit) {
        return retrofit.create(AreaApi.class);
    }
}
