/*
 * Dagger factory for LiveRoomListPresenter. It holds one provider per constructor dependency. get
 * takes a value from each provider and passes them to newInstance, which calls the package-private
 * constructor with them in the same order.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveRoomListPresenterFactory implements Factory<LiveRoomListPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<ScreenLiveApi> liveApiProvider;

  private final Provider<FriendRepo> friendRepoProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  public LiveRoomListPresenterFactory(Provider<EventBus> busProvider,
      Provider<ScreenLiveApi> liveApiProvider, Provider<FriendRepo> friendRepoProvider,
      Provider<FollowRepo> followRepoProvider, Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider) {
    this.busProvider = busProvider;
    this.liveApiProvider = liveApiProvider;
    this.friendRepoProvider = friendRepoProvider;
    this.followRepoProvider = followRepoProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
  }

  @Override
  public LiveRoomListPresenter get() {
    // The arguments follow the constructor's order: bus, API, then the friend, follow, game-info,
    // user and third-party game repositories.
    return newInstance(busProvider.get(), liveApiProvider.get(), friendRepoProvider.get(), followRepoProvider.get(), gameInfoRepoProvider.get(), userRepoProvider.get(), thirdPartyGameRepoProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static LiveRoomListPresenterFactory create(Provider<EventBus> busProvider,
      Provider<ScreenLiveApi> liveApiProvider, Provider<FriendRepo> friendRepoProvider,
      Provider<FollowRepo> followRepoProvider, Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider) {
    return new LiveRoomListPresenterFactory(busProvider, liveApiProvider, friendRepoProvider, followRepoProvider, gameInfoRepoProvider, userRepoProvider, thirdPartyGameRepoProvider);
  }

  /**
   * Static, so a caller that already has the dependencies can build the presenter without
   * providers; each call constructs a new presenter.
   */
  public static LiveRoomListPresenter newInstance(EventBus bus, ScreenLiveApi api,
      FriendRepo friendRepo, FollowRepo followRepo, GameInfoRepo gameInfoRepo, UserRepo userRepo,
      ThirdPartyGameRepo thirdPartyGameRepo) {
    return new LiveRoomListPresenter(bus, api, friendRepo, followRepo, gameInfoRepo, userRepo, thirdPartyGameRepo);
  }
}
