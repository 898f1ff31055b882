package com.dalvebex.model.match;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class MatchModule {
    /**
     * Creates the MatchApi implementation through Retrofit.a for MatchApi.class.
     */
    @Provides
    MatchApi provideMatchApi(Retrofit retrofit) {
        return retrofit.create(MatchApi.class);
    }
}
