/*
 * Sets the two injected fields, bus and topicApi, on an already constructed
 * TopicDetailListPresenterImpl. The static setters are shared with the factory, which calls them
 * right after construction. injectMembers instead pulls one value from each stored provider and
 * applies the two setters in turn.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.presenter;

import com.dalvebex.model.topic.TopicApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TopicDetailListPresenterImpl_MembersInjector implements MembersInjector<TopicDetailListPresenterImpl> {
    private final Provider<EventBus> busProvider;
    private final Provider<TopicApi> topicApiProvider;

    public TopicDetailListPresenterImpl_MembersInjector(
            Provider<EventBus> busProvider,
            Provider<TopicApi> topicApiProvider) {
        this.busProvider = busProvider;
        this.topicApiProvider = topicApiProvider;
    }

    @Override
    public void injectMembers(TopicDetailListPresenterImpl instance) {
        // Each call to injectMembers queries both providers again, so re-injecting an instance
        // overwrites both fields.
        injectBus(instance, busProvider.get());
        injectTopicApi(instance, topicApiProvider.get());
    }

    public static MembersInjector<TopicDetailListPresenterImpl> create(
            Provider<EventBus> busProvider,
            Provider<TopicApi> topicApiProvider) {
        return new TopicDetailListPresenterImpl_MembersInjector(busProvider, topicApiProvider);
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.topic.mvp.TopicDetailListPresenterImpl.mBus")
    public static void injectBus(TopicDetailListPresenterImpl instance, EventBus eventBus) {
        instance.bus = eventBus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.topic.mvp.TopicDetailListPresenterImpl.mTopicApi")
    public static void injectTopicApi(TopicDetailListPresenterImpl instance, TopicApi topicApi) {
        instance.topicApi = topicApi;
    }
}
