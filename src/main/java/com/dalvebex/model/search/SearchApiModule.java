/*
 * Supplies the SearchApi implementation by asking the injected Retrofit instance to build it.
 */
package com.dalvebex.model.search;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Search-related network api
 */

@dagger.Module
public class SearchApiModule {

    @Provides
    SearchApi provideSearchService(Retrofit retrofit) {
        return retrofit.create(SearchApi.class);
    }

}
