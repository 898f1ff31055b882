/*
 * Creates FollowingPresenter instances for Dagger. It holds one Provider per constructor argument;
 * each one is resolved again on every get() and passed to the constructor in its parameter order,
 * with the ConversationManager last.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FollowingPresenter_Factory implements Factory<FollowingPresenter> {


    private final Provider<EventBus> busProvider;
    private final Provider<FollowRepo> followRepoProvider;
    private final Provider<FriendRepo> friendRepoProvider;
    private final Provider<ChallengeApi> challengeApiProvider;
    private final Provider<OnlineApi> onlineApiProvider;
    /**
     * Supplies the ConversationManager that the presenter keeps in its tracker field.
     */
    private final Provider<ConversationManager> trackerProvider;

    public FollowingPresenter_Factory(Provider<EventBus> busProvider, Provider<FollowRepo> followRepoProvider,
                                      Provider<FriendRepo> friendRepoProvider, Provider<ChallengeApi> challengeApiProvider,
                                      Provider<OnlineApi> onlineApiProvider, Provider<ConversationManager> trackerProvider) {
        this.busProvider = busProvider;
        this.followRepoProvider = followRepoProvider;
        this.friendRepoProvider = friendRepoProvider;
        this.challengeApiProvider = challengeApiProvider;
        this.onlineApiProvider = onlineApiProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * The factory holds no instance, so each call builds a new presenter with freshly resolved
     * dependencies.
     */
    @Override
    public FollowingPresenter get() {
        return newInstance(busProvider.get(), followRepoProvider.get(),
                friendRepoProvider.get(), challengeApiProvider.get(), onlineApiProvider.get(), trackerProvider.get());
    }

    /**
     * This only stores the providers; nothing is resolved until get() is called.
     */
    public static FollowingPresenter_Factory create(Provider<EventBus> busProvider, Provider<FollowRepo> followRepoProvider,
                                                    Provider<FriendRepo> friendRepoProvider, Provider<ChallengeApi> challengeApiProvider,
                                                    Provider<OnlineApi> onlineApiProvider, Provider<ConversationManager> trackerProvider) {
        return new FollowingPresenter_Factory(busProvider, followRepoProvider,
                friendRepoProvider, challengeApiProvider, onlineApiProvider, trackerProvider);
    }

    /**
     * It sits in the same package as FollowingPresenter, so it can reach that class's
     * package-private constructor. Its argument order puts onlineApi before the
     * ConversationManager, matching the constructor.
     */
    public static FollowingPresenter newInstance(EventBus eventBus, FollowRepo followRepo,
                                                 FriendRepo friendRepo, ChallengeApi challengeApi, OnlineApi onlineApi,
                                                 ConversationManager tracker) {
        return new FollowingPresenter(eventBus, followRepo, friendRepo, challengeApi, onlineApi, tracker);
    }
}
