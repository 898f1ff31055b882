/*
 * Supplies TopicListPresenterImpl instances by calling the no-argument constructor and then
 * setting bus and topicApi from their providers. Each get() therefore returns a presenter ready to
 * load topics.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.presenter;

import com.dalvebex.model.topic.TopicApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TopicListPresenterImpl_Factory implements Factory<TopicListPresenterImpl> {
    private final Provider<EventBus> busProvider;
    private final Provider<TopicApi> topicApiProvider;

    public TopicListPresenterImpl_Factory(
            Provider<EventBus> busProvider,
            Provider<TopicApi> topicApiProvider) {
        this.busProvider = busProvider;
        this.topicApiProvider = topicApiProvider;
    }

    @Override
    public TopicListPresenterImpl get() {
        TopicListPresenterImpl instance = newInstance();
        TopicListPresenterImpl_MembersInjector.injectBus(instance, busProvider.get());
        TopicListPresenterImpl_MembersInjector.injectTopicApi(instance, topicApiProvider.get());
        return instance;
    }

    public static TopicListPresenterImpl_Factory create(
            Provider<EventBus> busProvider,
            Provider<TopicApi> topicApiProvider) {
        return new TopicListPresenterImpl_Factory(busProvider, topicApiProvider);
    }

    /**
     * Constructs without field injection, so bus and topicApi stay null until they are set.
     */
    public static TopicListPresenterImpl newInstance() {
        return new TopicListPresenterImpl();
    }
}
