/*
 * Writes a TopicApi into an existing TopicListPresenterImpl: injectMembers resolves one value from
 * the stored provider and delegates to the static injectMTopicApi, which the presenter factory
 * also calls directly right after construction.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import com.dalvebex.model.topic.TopicApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the single injected field of TopicListPresenterImpl, topicApi.
 */
public final class AllMomentsPresenterImplMembersInjector implements MembersInjector<TopicListPresenterImpl> {
    private final Provider<TopicApi> topicApiProvider;

    public AllMomentsPresenterImplMembersInjector(Provider<TopicApi> topicApiProvider) {
        this.topicApiProvider = topicApiProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TopicListPresenterImpl instance) {
        // The provider is asked again on every call, so injecting twice can replace the field with
        // whatever the provider returns the second time.
        injectMTopicApi(instance, this.topicApiProvider.get());
    }

    public static MembersInjector<TopicListPresenterImpl> create(Provider<TopicApi> topicApiProvider) {
        return new AllMomentsPresenterImplMembersInjector(topicApiProvider);
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.TopicListPresenterImpl.topicApi")
    public static void injectMTopicApi(TopicListPresenterImpl instance, TopicApi mTopicApi) {
        // Plain assignment with no null check; a null argument leaves the field null.
        instance.topicApi = mTopicApi;
    }
}
