/*
 * Builds a new GameResultPresenterImpl on each get() from seven providers. Five providers supply
 * the constructor arguments. Two more supply the fightsApi and gameApi fields, which are set
 * through GameResultPresenterImplMembersInjector. create only wraps the providers, while
 * newInstance runs just the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import com.dalvebex.model.fights.FightsApi;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameResultPresenterImplFactory implements Factory<GameResultPresenterImpl> {
  private final Provider<EventBus> busProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Supplies the ConversationManager, passed as the constructor's third argument.
   */
  private final Provider<ConversationManager> routerProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<FightsApi> fightsApiProvider;

  private final Provider<GameApi> gameApiProvider;

  public GameResultPresenterImplFactory(
      Provider<EventBus> busProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> routerProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<FightsApi> fightsApiProvider,
      Provider<GameApi> gameApiProvider) {
    this.busProvider = busProvider;
    this.userRepoProvider = userRepoProvider;
    this.routerProvider = routerProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.followRepoProvider = followRepoProvider;
    this.fightsApiProvider = fightsApiProvider;
    this.gameApiProvider = gameApiProvider;
  }

  @Override
  public GameResultPresenterImpl get() {
    // The arguments follow the constructor order: bus, user repo, conversation manager, self-info
    // API, follow repo.
    GameResultPresenterImpl instance = newInstance(busProvider.get(), userRepoProvider.get(), routerProvider.get(), selfInfoApiProvider.get(), followRepoProvider.get());
    // Field injection has to follow construction. Without these two lines, loadFightResult and
    // loadUserTalent would hit null APIs.
    GameResultPresenterImplMembersInjector.injectFightsApi(instance, fightsApiProvider.get());
    GameResultPresenterImplMembersInjector.injectGameApi(instance, gameApiProvider.get());
    return instance;
  }

  public static GameResultPresenterImplFactory create(
      Provider<EventBus> busProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> routerProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<FightsApi> fightsApiProvider,
      Provider<GameApi> gameApiProvider) {
    // Only stores the providers and calls none of them, so nothing is built until get() runs.
    return new GameResultPresenterImplFactory(busProvider, userRepoProvider, routerProvider, selfInfoApiProvider, followRepoProvider, fightsApiProvider, gameApiProvider);
  }

  /**
   * Runs only the constructor, so the returned presenter still has fightsApi and gameApi unset; a
   * caller using it directly must inject them, as get() does.
   */
  public static GameResultPresenterImpl newInstance(EventBus bus, UserRepo userRepo, ConversationManager router, SelfInfoApi selfInfoApi, FollowRepo followRepo) {
    return new GameResultPresenterImpl(bus, userRepo, router, selfInfoApi, followRepo);
  }
}
