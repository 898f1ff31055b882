/*
 * Dagger module that turns the injected Retrofit instance into a FightsApi client by having
 * Retrofit implement the interface.
 */
package com.dalvebex.model.fights;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FightModule {

    @Provides
    FightsApi provideFightsApi(Retrofit retrofit) {
        return retrofit.create(FightsApi.class);
    }
}
