package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import com.dalvebex.model.areas.AreaApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AreaApiModule {
    /**
     * AreaApi is built from the Retrofit that AppComponent supplies.
     */
    @Provides
    AreaApi provideAreaApi(Retrofit retrofit) {
        return retrofit.create(AreaApi.class);
    }
}
