/*
 * Injects a TopicListFragment by passing one EventBus from its provider to the BaseTopicFragment
 * setter. It sets nothing declared on TopicListFragment itself.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TopicListFragmentMembersInjector implements MembersInjector<TopicListFragment> {
    private final Provider<EventBus> eventBusProvider;

    public TopicListFragmentMembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<TopicListFragment> create(Provider<EventBus> eventBusProvider) {
        return new TopicListFragmentMembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(TopicListFragment instance) {
        // A new get() is made on each injection, so each fragment receives whatever instance the
        // provider yields at that moment.
        BaseTopicFragment_MembersInjector.injectBus(instance, this.eventBusProvider.get());
    }
}
