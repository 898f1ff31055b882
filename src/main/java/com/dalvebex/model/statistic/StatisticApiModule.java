package com.dalvebex.model.statistic;

import dagger.Module;
import dagger.Provides;

import s.n_2;

@Module
public class StatisticApiModule {

    /**
     * Supplies StatisticApi to Dagger, created through the injected n_2.
     */
    @Provides
    StatisticApi provideStatisticApi(n_2 retrofit) {
        return retrofit.a(StatisticApi.class);
    }
}
