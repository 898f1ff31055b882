package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import com.dalvebex.model.areas.AreaApi;

import dagger.Module;
import dagger.Provides;

import s.n_2;

@Module
public class AreaApiModule {
    /**
     * AreaApi is built from the n_2 that AppComponent supplies.
     */
    @Provides
    AreaApi provideAreaApi(n_2 retrofit) {
        return retrofit.a(AreaApi.class);
    }
}
