/*
 * Creates FollowersPresenter instances for Dagger. It holds one Provider per constructor argument,
 * and on each get() it pulls a value from every provider and passes them to the constructor in its
 * parameter order.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FollowersPresenter_Factory implements Factory<FollowersPresenter> {


    private final Provider<EventBus> busProvider;
    private final Provider<FollowRepo> followRepoProvider;
    private final Provider<FriendRepo> friendRepoProvider;
    private final Provider<ChallengeApi> challengeApiProvider;
    private final Provider<OnlineApi> onlineApiProvider;

    public FollowersPresenter_Factory(Provider<EventBus> busProvider, Provider<FollowRepo> followRepoProvider,
                                      Provider<FriendRepo> friendRepoProvider, Provider<ChallengeApi> challengeApiProvider,
                                      Provider<OnlineApi> onlineApiProvider) {
        this.busProvider = busProvider;
        this.followRepoProvider = followRepoProvider;
        this.friendRepoProvider = friendRepoProvider;
        this.challengeApiProvider = challengeApiProvider;
        this.onlineApiProvider = onlineApiProvider;
    }

    /**
     * The factory keeps no instance, so each call builds a new presenter from freshly resolved
     * dependencies.
     */
    @Override
    public FollowersPresenter get() {
        return newInstance(busProvider.get(), followRepoProvider.get(),
                friendRepoProvider.get(), challengeApiProvider.get(), onlineApiProvider.get());
    }

    /**
     * This static entry point only stores the providers; nothing is resolved until get() runs.
     */
    public static FollowersPresenter_Factory create(Provider<EventBus> busProvider, Provider<FollowRepo> followRepoProvider,
                                                    Provider<FriendRepo> friendRepoProvider, Provider<ChallengeApi> challengeApiProvider,
                                                    Provider<OnlineApi> onlineApiProvider) {
        return new FollowersPresenter_Factory(busProvider, followRepoProvider,
                friendRepoProvider, challengeApiProvider, onlineApiProvider);
    }

    /**
     * It sits in the same package as FollowersPresenter, so it can reach that class's
     * package-private constructor. Callers that already hold the dependencies can use it directly,
     * without providers.
     */
    public static FollowersPresenter newInstance(EventBus eventBus, FollowRepo followRepo,
                                                 FriendRepo friendRepo, ChallengeApi challengeApi,
                                                 OnlineApi onlineApi) {
        return new FollowersPresenter(eventBus, followRepo, friendRepo, challengeApi, onlineApi);
    }
}
