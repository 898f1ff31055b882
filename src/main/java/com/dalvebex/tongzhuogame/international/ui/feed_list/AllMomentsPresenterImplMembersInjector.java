package com.dalvebex.tongzhuogame.international.ui.feed_list;

import com.dalvebex.model.topic.TopicApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the single injected field of AllMomentsPresenterImpl, mTopicApi.
 */
public final class AllMomentsPresenterImplMembersInjector implements MembersInjector<AllMomentsPresenterImpl> {
    private final Provider<TopicApi> topicApiProvider;

    public AllMomentsPresenterImplMembersInjector(Provider<TopicApi> topicApiProvider) {
        this.topicApiProvider = topicApiProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AllMomentsPresenterImpl instance) {
        injectMTopicApi(instance, this.topicApiProvider.get());
    }

    public static MembersInjector<AllMomentsPresenterImpl> create(Provider<TopicApi> topicApiProvider) {
        return new AllMomentsPresenterImplMembersInjector(topicApiProvider);
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.AllMomentsPresenterImpl.mTopicApi")
    public static void injectMTopicApi(AllMomentsPresenterImpl instance, TopicApi mTopicApi) {
        instance.mTopicApi = mTopicApi;
    }
}
