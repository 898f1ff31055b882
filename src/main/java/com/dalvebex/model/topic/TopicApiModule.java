package com.dalvebex.model.topic;

import dagger.Module;
import dagger.Provides;

import s.Retrofit;

@Module
public class TopicApiModule {

    /**
     * There is no scope annotation, so every injection calls this method again.
     */
    @Provides
    TopicApi provideTopicApi(Retrofit retrofit) {
        return retrofit.create(TopicApi.class);
    }
}
