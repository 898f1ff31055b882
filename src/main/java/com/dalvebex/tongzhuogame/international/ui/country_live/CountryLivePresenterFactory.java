/*
 * Dagger Factory for CountryLivePresenter: it holds one provider for each of the seven constructor
 * arguments and, on every get(), pulls a value from each and builds a new presenter through
 * newInstance.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CountryLivePresenterFactory implements Factory<CountryLivePresenter> {
  /**
   * Providers are stored without being called; none is read until get() runs.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ScreenLiveApi> apiProvider;

  private final Provider<FriendRepo> friendRepoProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  private final Provider<ThirdPartyGameRepo> thirdPartyRepoProvider;

  public CountryLivePresenterFactory(Provider<EventBus> eventBusProvider, Provider<ScreenLiveApi> apiProvider,
      Provider<FriendRepo> friendRepoProvider, Provider<FollowRepo> followRepoProvider,
      Provider<UserRepo> userRepoProvider, Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<ThirdPartyGameRepo> thirdPartyRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.apiProvider = apiProvider;
    this.friendRepoProvider = friendRepoProvider;
    this.followRepoProvider = followRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
    this.thirdPartyRepoProvider = thirdPartyRepoProvider;
  }

  /**
   * Same as the constructor; the seven providers have distinct types, so arguments passed out of
   * order fail to compile rather than mis-wire.
   */
  public static CountryLivePresenterFactory create(Provider<EventBus> eventBusProvider,
      Provider<ScreenLiveApi> apiProvider, Provider<FriendRepo> friendRepoProvider,
      Provider<FollowRepo> followRepoProvider, Provider<UserRepo> userRepoProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyRepoProvider) {
    return new CountryLivePresenterFactory(eventBusProvider, apiProvider, friendRepoProvider, followRepoProvider, userRepoProvider, gameInfoRepoProvider, thirdPartyRepoProvider);
  }

  /**
   * Public route to the package-private presenter constructor, usable from outside this package
   * with values already in hand; the arguments pass through in the same order.
   */
  public static CountryLivePresenter newInstance(EventBus eventBus,ScreenLiveApi api,FriendRepo friendRepo,FollowRepo followRepo,UserRepo userRepo,
                                                 GameInfoRepo gameInfoRepo,ThirdPartyGameRepo thirdPartyGameRepo) {
    return new CountryLivePresenter(eventBus, api, friendRepo, followRepo, userRepo, gameInfoRepo, thirdPartyGameRepo);
  }

  @Override
  public CountryLivePresenter get() {
    // No caching happens here: each call resolves all seven providers in constructor order and
    // returns a fresh presenter, so any reuse of one instance must come from outside this class.
    return newInstance(eventBusProvider.get(), apiProvider.get(), friendRepoProvider.get(), followRepoProvider.get(), userRepoProvider.get(), gameInfoRepoProvider.get(), thirdPartyRepoProvider.get());
  }
}
