package com.dalvebex.model.areas;

import dagger.Module;
import dagger.Provides;

import s.n_2;

@Module
public class AreaApiModule {

    /**
     * Builds the AreaApi implementation from the injected n_2.
     */
    @Provides
    AreaApi provideAreaApi(n_2 retrofit) {
        return retrofit.a(AreaApi.class);
    }
}
