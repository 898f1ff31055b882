package com.dalvebex.model.statistic;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class StatisticApiModule {

    /**
     * Supplies StatisticApi to Dagger, created through the injected Retrofit.
     */
    @Provides
    StatisticApi provideStatisticApi(Retrofit retrofit) {
        return retrofit.create(StatisticApi.class);
    }
}
