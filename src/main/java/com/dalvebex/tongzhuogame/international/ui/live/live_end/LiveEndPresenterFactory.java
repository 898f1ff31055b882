/*
 * Builds LiveEndPresenter instances for Dagger from ten providers. get() takes one value from each
 * provider in constructor order and passes them to newInstance, so each call yields a new
 * presenter. The static newInstance lets callers build a presenter from ready-made dependencies
 * without going through any providers.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_end;

import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Factory so the presenter can be obtained through get(); this class applies no scoping
 * and does not cache any instance.
 */
public final class LiveEndPresenterFactory implements Factory<LiveEndPresenter> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<FollowRepo> followRepoProvider;

    private final Provider<UserRepo> userRepoProvider;

    private final Provider<ScreenLiveApi> screenLiveApiProvider;

    /**
     * Supplied to the presenter even though the presenter does not keep the FriendRepo value.
     */
    private final Provider<FriendRepo> friendRepoProvider;

    private final Provider<UserInfoApi> userInfoApiProvider;

    /**
     * Holds the RegionRepository source, which the presenter receives as profileRepo but does not
     * store.
     */
    private final Provider<RegionRepository> profileRepoProvider;

    private final Provider<GameInfoRepo> gameInfoRepoProvider;

    private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

    private final Provider<ConversationManager> messageSenderProvider;

    /**
     * Only stores the providers; no dependency is resolved until get() runs.
     */
    public LiveEndPresenterFactory(Provider<EventBus> eventBusProvider, Provider<FollowRepo> followRepoProvider, Provider<UserRepo> userRepoProvider, Provider<ScreenLiveApi> screenLiveApiProvider, Provider<FriendRepo> friendRepoProvider, Provider<UserInfoApi> userInfoApiProvider, Provider<RegionRepository> profileRepoProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<ConversationManager> messageSenderProvider) {

        this.eventBusProvider = eventBusProvider;
        this.followRepoProvider = followRepoProvider;
        this.userRepoProvider = userRepoProvider;
        this.screenLiveApiProvider = screenLiveApiProvider;
        this.friendRepoProvider = friendRepoProvider;
        this.userInfoApiProvider = userInfoApiProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.gameInfoRepoProvider = gameInfoRepoProvider;
        this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
        this.messageSenderProvider = messageSenderProvider;
    }

    /**
     * Static entry point equal to the constructor; the argument order must stay the same as the
     * presenter constructor's.
     */
    public static LiveEndPresenterFactory create(Provider<EventBus> eventBusProvider,
                                                 Provider<FollowRepo> followRepoProvider,
                                                 Provider<UserRepo> userRepoProvider,
                                                 Provider<ScreenLiveApi> screenLiveApiProvider,
                                                 Provider<FriendRepo> friendRepoProvider,
                                                 Provider<UserInfoApi> userInfoApiProvider,
                                                 Provider<RegionRepository> profileRepoProvider,
                                                 Provider<GameInfoRepo> gameInfoRepoProvider,
                                                 Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
                                                 Provider<ConversationManager> messageSenderProvider) {
        return new LiveEndPresenterFactory(eventBusProvider, followRepoProvider, userRepoProvider, screenLiveApiProvider, friendRepoProvider, userInfoApiProvider, profileRepoProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, messageSenderProvider);
    }

    /**
     * Calls the package-private presenter constructor, which is reachable only because this
     * factory sits in the same package.
     */
    public static LiveEndPresenter newInstance(EventBus eventBus,
                                               FollowRepo followRepo,
                                               UserRepo userRepo,
                                               ScreenLiveApi screenLiveApi,
                                               FriendRepo friendRepo,
                                               UserInfoApi userInfoApi,
                                               RegionRepository profileRepo,
                                               GameInfoRepo gameInfoRepo,
                                               ThirdPartyGameRepo thirdPartyGameRepo,
                                               ConversationManager messageSender) {
        return new LiveEndPresenter(eventBus, followRepo, userRepo, screenLiveApi, friendRepo, userInfoApi, profileRepo, gameInfoRepo, thirdPartyGameRepo, messageSender);
    }

    @Override
    public LiveEndPresenter get() {
        // Resolves every provider on each call, including the two whose values the presenter
        // discards, so any cost those providers have is paid here. Reordering these arguments
        // without changing the constructor would pass dependencies to the wrong parameters, or
        // fail to compile where the types differ.
        return newInstance(eventBusProvider.get(), followRepoProvider.get(), userRepoProvider.get(), screenLiveApiProvider.get(), friendRepoProvider.get(), userInfoApiProvider.get(), profileRepoProvider.get(), gameInfoRepoProvider.get(), thirdPartyGameRepoProvider.get(), messageSenderProvider.get());
    }
}
