/*
 * Dagger factory that builds GroupManagerPresenterImpl from six providers and reads each
 * dependency only when get is called. Every get returns a new presenter. Keeping one instance per
 * component is left to the DoubleCheck wrapper that DaggerGroupManagerComponent puts around this
 * factory.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager;

import android.content.Context;

import app.chat.notify.ConversationManager;

import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupManagerPresenterImpl_Factory implements Factory<GroupManagerPresenterImpl> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<FriendRepo> friendRepoProvider;

    private final Provider<UserRepo> userRepoProvider;

    private final Provider<GroupRepo> groupRepoProvider;

    /**
     * Supplies the ConversationManager that the presenter stores as its IM messenger.
     */
    private final Provider<ConversationManager> routerProvider;

    private final Provider<Context> contextProvider;

    public GroupManagerPresenterImpl_Factory(
            Provider<EventBus> eventBusProvider,
            Provider<FriendRepo> friendRepoProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<GroupRepo> groupRepoProvider,
            Provider<ConversationManager> routerProvider,
            Provider<Context> contextProvider) {
        this.eventBusProvider = eventBusProvider;
        this.friendRepoProvider = friendRepoProvider;
        this.userRepoProvider = userRepoProvider;
        this.groupRepoProvider = groupRepoProvider;
        this.routerProvider = routerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public GroupManagerPresenterImpl get() {
        // Reads each provider once per call, then delegates to provideInstance so that
        // construction lives in one static place.
        return provideInstance(
                eventBusProvider.get(),
                friendRepoProvider.get(),
                userRepoProvider.get(),
                groupRepoProvider.get(),
                routerProvider.get(),
                contextProvider.get());
    }

    /**
     * Static entry used by the component's initialize; it only stores the providers and reads none
     * of them yet.
     */
    public static GroupManagerPresenterImpl_Factory create(
            Provider<EventBus> eventBusProvider,
            Provider<FriendRepo> friendRepoProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<GroupRepo> groupRepoProvider,
            Provider<ConversationManager> routerProvider,
            Provider<Context> contextProvider) {
        return new GroupManagerPresenterImpl_Factory(
                eventBusProvider, friendRepoProvider, userRepoProvider, groupRepoProvider, routerProvider, contextProvider);
    }

    /**
     * Passes already resolved dependencies to the package-private constructor, which this class
     * can reach because it is in the presenter's package.
     */
    public static GroupManagerPresenterImpl provideInstance(
            EventBus eventBus,
            FriendRepo friendRepo,
            UserRepo userRepo,
            GroupRepo groupRepo,
            ConversationManager router,
            Context context) {
        return new GroupManagerPresenterImpl(
                eventBus,
                friendRepo,
                userRepo,
                groupRepo,
                router,
                context);
    }
}
