/*
 * Supplies PlayGamePresenter instances to Dagger. The constructor stores one Provider for each of
 * the presenter's ten dependencies. get() takes one value from each provider and hands them, in a
 * fixed order, to newInstance, which calls the presenter constructor. create is a static shortcut
 * for the constructor. newInstance builds a presenter straight from values that are already
 * resolved, with no providers involved. The ten providers are the only state the class keeps.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import com.google.gson.Gson;
import com.dalvebex.model.fights.FightsApi;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.url.ShortUrlApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PlayGamePresenterFactory implements Factory<PlayGamePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<ConversationManager> imProvider;

  private final Provider<GameApi> gameApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<ShortUrlApi> shortUrlApiProvider;

  private final Provider<FightsApi> fightsApiProvider;

  private final Provider<RegionRepository> locationManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  public PlayGamePresenterFactory(
      Provider<EventBus> eventBusProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<ConversationManager> imProvider,
      Provider<GameApi> gameApiProvider,
      Provider<Gson> gsonProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<ShortUrlApi> shortUrlApiProvider,
      Provider<FightsApi> fightsApiProvider,
      Provider<RegionRepository> locationManagerProvider,
      Provider<UserRepo> userRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.imProvider = imProvider;
    this.gameApiProvider = gameApiProvider;
    this.gsonProvider = gsonProvider;
    this.followRepoProvider = followRepoProvider;
    this.shortUrlApiProvider = shortUrlApiProvider;
    this.fightsApiProvider = fightsApiProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Each call asks every provider once. Whether the presenter receives shared or new dependency
   * objects depends on how each binding is scoped, not on this method. The argument order must
   * match the parameter list of newInstance.
   */
  @Override
  public PlayGamePresenter get() {
    return newInstance(
        eventBusProvider.get(),
        selfInfoApiProvider.get(),
        imProvider.get(),
        gameApiProvider.get(),
        gsonProvider.get(),
        followRepoProvider.get(),
        shortUrlApiProvider.get(),
        fightsApiProvider.get(),
        locationManagerProvider.get(),
        userRepoProvider.get());
  }

  /**
   * Works the same as the constructor. It does not call get() on any provider, so no dependency is
   * resolved until get() runs on the returned factory.
   */
  public static PlayGamePresenterFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<ConversationManager> imProvider,
      Provider<GameApi> gameApiProvider,
      Provider<Gson> gsonProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<ShortUrlApi> shortUrlApiProvider,
      Provider<FightsApi> fightsApiProvider,
      Provider<RegionRepository> locationManagerProvider,
      Provider<UserRepo> userRepoProvider) {
    return new PlayGamePresenterFactory(
        eventBusProvider,
        selfInfoApiProvider,
        imProvider,
        gameApiProvider,
        gsonProvider,
        followRepoProvider,
        shortUrlApiProvider,
        fightsApiProvider,
        locationManagerProvider,
        userRepoProvider);
  }

  /**
   * Builds a presenter from values that are already resolved. The parameter named imProvider holds
   * a ConversationManager instance, not a Provider, and it is passed on as the third constructor
   * argument.
   */
  public static PlayGamePresenter newInstance(
      EventBus eventBus,
      SelfInfoApi selfInfoApi,
      ConversationManager imProvider,
      GameApi gameApi,
      Gson gson,
      FollowRepo followRepo,
      ShortUrlApi shortUrlApi,
      FightsApi fightsApi,
      RegionRepository locationManager,
      UserRepo userRepo) {
    return new PlayGamePresenter(
        eventBus,
        selfInfoApi,
        imProvider,
        gameApi,
        gson,
        followRepo,
        shortUrlApi,
        fightsApi,
        locationManager,
        userRepo);
  }
}
