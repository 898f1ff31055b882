/*
 * Dagger module that supplies FeedApi by having the injected Retrofit instance create the
 * interface's implementation.
 */
package com.dalvebex.model.feed;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FeedApiModule {
    @Provides
    FeedApi provideFeedService(Retrofit retrofit) {
        return retrofit.create(FeedApi.class);
    }
}
