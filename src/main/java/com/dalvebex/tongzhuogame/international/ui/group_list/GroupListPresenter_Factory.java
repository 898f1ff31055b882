/*
 * Dagger factory for GroupListPresenter. Each call to get asks all three providers for fresh
 * values and builds a presenter through newInstance. Caching is left to the DoubleCheck wrapper
 * that DaggerGroupListComponent puts around this factory.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.GroupFilter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupListPresenter_Factory implements Factory<GroupListPresenter> {
    private final Provider<EventBus> eventBusProvider;

    /**
     * Holds the ConversationManager provider, which fills the presenter's conversationManager
     * argument.
     */
    private final Provider<ConversationManager> groupRepoProvider;

    private final Provider<GroupFilter> groupFilterProvider;

    public GroupListPresenter_Factory(Provider<EventBus> eventBusProvider,
                                      Provider<ConversationManager> groupRepoProvider,
                                      Provider<GroupFilter> groupFilterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.groupRepoProvider = groupRepoProvider;
        this.groupFilterProvider = groupFilterProvider;
    }

    @Override
    public GroupListPresenter get() {
        // Argument order must match the presenter constructor: event bus, then conversation
        // manager, then filter.
        return newInstance(eventBusProvider.get(), groupRepoProvider.get(), groupFilterProvider.get());
    }

    public static GroupListPresenter_Factory create(Provider<EventBus> eventBusProvider, Provider<ConversationManager> groupRepoProvider, Provider<GroupFilter> groupFilterProvider) {
        return new GroupListPresenter_Factory(eventBusProvider, groupRepoProvider, groupFilterProvider);
    }

    /**
     * Builds from ready instances, without providers. It can reach the package-private constructor
     * because it shares that package.
     */
    public static GroupListPresenter newInstance(EventBus eventBus, ConversationManager groupRepo, GroupFilter groupFilter) {
        return new GroupListPresenter(eventBus, groupRepo, groupFilter);
    }
}
