package com.dalvebex.model.match;

import dagger.Provides;

import s.n_2;

@dagger.Module
public class MatchModule {
    /**
     * Creates the MatchApi implementation through n_2.a for MatchApi.class.
     */
    @Provides
    MatchApi provideMatchApi(n_2 retrofit) {
        return retrofit.a(MatchApi.class);
    }
}
