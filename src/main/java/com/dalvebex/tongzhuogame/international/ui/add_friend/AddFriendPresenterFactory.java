/*
 * Dagger factory for AddFriendPresenter2. It holds one Provider per constructor argument, and on
 * each get() it pulls a value from every provider and passes them to the constructor in order.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import app.chat.notify.ConversationManager;

import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddFriendPresenterFactory implements Factory<AddFriendPresenter2> {
    private final Provider<EventBus> busProvider;

    private final Provider<UserRepo> userRepoProvider;

    private final Provider<FollowRepo> followRepoProvider;

    private final Provider<FriendRepo> friendRepoProvider;

    private final Provider<ConversationManager> imManagerProvider;

    public AddFriendPresenterFactory(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<FollowRepo> followRepoProvider, Provider<FriendRepo> friendRepoProvider, Provider<ConversationManager> imManagerProvider) {
        this.busProvider = busProvider;
        this.userRepoProvider = userRepoProvider;
        this.followRepoProvider = followRepoProvider;
        this.friendRepoProvider = friendRepoProvider;
        this.imManagerProvider = imManagerProvider;
    }

    @Override
    public AddFriendPresenter2 get() {
        // Each call asks all five providers again, so whether two presenters share a repository
        // depends on how those providers are scoped, not on this factory.
        return newInstance(busProvider.get(), userRepoProvider.get(), followRepoProvider.get(), this.friendRepoProvider.get(), this.imManagerProvider.get());
    }

    /**
     * Only wraps the providers; nothing is fetched until get() is called.
     */
    public static AddFriendPresenterFactory create(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<FollowRepo> followRepoProvider, Provider<FriendRepo> friendRepoProvider, Provider<ConversationManager> imManagerProvider) {
        return new AddFriendPresenterFactory(busProvider, userRepoProvider, followRepoProvider, friendRepoProvider, imManagerProvider);
    }

    /**
     * Builds the presenter from values already in hand, with no providers involved. The argument
     * order must match AddFriendPresenter2's constructor.
     */
    public static AddFriendPresenter2 newInstance(EventBus bus, UserRepo userRepo, FollowRepo followRepo, FriendRepo friendRepo, ConversationManager imManager) {
        return new AddFriendPresenter2(bus, userRepo, followRepo, friendRepo, imManager);
    }
}
