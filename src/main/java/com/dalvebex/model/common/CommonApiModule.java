/*
 * Dagger module that supplies CommonApi by asking the injected Retrofit instance to create the
 * interface's implementation.
 */
package com.dalvebex.model.common;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CommonApiModule {

    @Provides
    CommonApi provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }

}
