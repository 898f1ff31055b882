/*
 * Supplies Dagger with a TopicApi that Retrofit builds from the interface's annotations.
 */
package com.dalvebex.model.topic;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class TopicApiModule {

    @Provides
    TopicApi provideTopicApi(Retrofit retrofit) {
        return retrofit.create(TopicApi.class);
    }
}
