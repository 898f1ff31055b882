/*
 * Dagger module that supplies VisitorApi by having the injected Retrofit generate an
 * implementation of the interface.
 */
package com.dalvebex.model.visitor;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class VisitorModule {

    @Provides
    VisitorApi provideVisitorApi(Retrofit retrofit) {
        return retrofit.create(VisitorApi.class);
    }

}
