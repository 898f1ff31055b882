/*
 * Sets bus and topicApi on an existing TopicListPresenterImpl. It can do this from its stored
 * providers through injectMembers, or directly through the static setters that the factory also
 * uses.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.presenter;

import com.dalvebex.model.topic.TopicApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TopicListPresenterImpl_MembersInjector implements MembersInjector<TopicListPresenterImpl> {
    private final Provider<EventBus> busProvider;
    private final Provider<TopicApi> topicApiProvider;

    public TopicListPresenterImpl_MembersInjector(
            Provider<EventBus> busProvider,
            Provider<TopicApi> topicApiProvider) {
        this.busProvider = busProvider;
        this.topicApiProvider = topicApiProvider;
    }

    @Override
    public void injectMembers(TopicListPresenterImpl instance) {
        // Queries each provider once per call, so every injection takes whatever value the
        // providers supply at that moment.
        injectBus(instance, busProvider.get());
        injectTopicApi(instance, topicApiProvider.get());
    }

    public static MembersInjector<TopicListPresenterImpl> create(
            Provider<EventBus> busProvider,
            Provider<TopicApi> topicApiProvider) {
        return new TopicListPresenterImpl_MembersInjector(busProvider, topicApiProvider);
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.topic.mvp.TopicListPresenterImpl.mBus")
    public static void injectBus(TopicListPresenterImpl instance, EventBus bus) {
        instance.bus = bus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.topic.mvp.TopicListPresenterImpl.mTopicApi")
    public static void injectTopicApi(TopicListPresenterImpl instance, TopicApi topicApi) {
        instance.topicApi = topicApi;
    }
}
