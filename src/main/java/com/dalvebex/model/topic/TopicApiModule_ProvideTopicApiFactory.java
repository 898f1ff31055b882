/*
 * Dagger factory that produces a TopicApi on every get() call. It fetches the current Retrofit
 * from its provider and passes it to the module's provider method.
 */
package com.dalvebex.model.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TopicApiModule_ProvideTopicApiFactory implements Factory<TopicApi> {

    private final TopicApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public TopicApiModule_ProvideTopicApiFactory(TopicApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static TopicApiModule_ProvideTopicApiFactory create(TopicApiModule module, Provider<Retrofit> retrofitProvider) {
        return new TopicApiModule_ProvideTopicApiFactory(module, retrofitProvider);
    }

    public static TopicApi provideTopicApi(TopicApiModule instance, Retrofit retrofit) {
        // A null from the module becomes a NullPointerException carrying this message, so a
        // non-null TopicApi is the only possible result.
        return Preconditions.checkNotNull(instance.provideTopicApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopicApi get() {
        return provideTopicApi(module, retrofitProvider.get());
    }
}
