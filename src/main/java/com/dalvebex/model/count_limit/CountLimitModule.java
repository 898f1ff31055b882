/*
 * Dagger module that supplies CountLimitApi by asking the injected Retrofit to build the
 * implementation of that interface.
 */
package com.dalvebex.model.count_limit;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CountLimitModule {

    @Provides
    CountLimitApi provideSearchService(Retrofit retrofit) {
        return retrofit.create(CountLimitApi.class);
    }
}
