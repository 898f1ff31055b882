/*
 * Dagger module that builds the MultiMediaApi implementation from the injected Retrofit instance.
 */
package com.dalvebex.model.multimedia;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MultiMediaApiModule {

    @Provides
    MultiMediaApi provideMultiMediaApi(Retrofit retrofit) {
        return retrofit.create(MultiMediaApi.class);
    }
}
