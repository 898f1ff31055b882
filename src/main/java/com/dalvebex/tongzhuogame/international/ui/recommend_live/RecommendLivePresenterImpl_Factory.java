/*
 * Builds RecommendLivePresenterImpl instances for Dagger from five providers. get takes one value
 * from each provider on every call and passes them to newInstance, so each call returns a new
 * presenter; any reuse has to come from outside this factory. The order of newInstance's arguments
 * must match the presenter constructor: event bus, feed API, user repo, game info repo,
 * third-party game repo.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live;

import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RecommendLivePresenterImpl_Factory implements Factory<RecommendLivePresenterImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  private final Provider<ThirdPartyGameRepo> thirdPartyRepoProvider;

  public RecommendLivePresenterImpl_Factory(Provider<EventBus> eventBusProvider, Provider<FeedApi> feedApiProvider, Provider<UserRepo> userRepoProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.feedApiProvider = feedApiProvider;
    this.userRepoProvider = userRepoProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
    this.thirdPartyRepoProvider = thirdPartyRepoProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public static RecommendLivePresenterImpl_Factory create(Provider<EventBus> eventBusProvider, Provider<FeedApi> feedApiProvider, Provider<UserRepo> userRepoProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyRepoProvider) {
    return new RecommendLivePresenterImpl_Factory(eventBusProvider, feedApiProvider, userRepoProvider, gameInfoRepoProvider, thirdPartyRepoProvider);
  }

  public static RecommendLivePresenterImpl newInstance(EventBus eventBus, FeedApi feedApi, UserRepo userRepo, GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyRepo) {
    // Compiles only because this class is in the presenter's package, where its package-private
    // @Inject constructor is visible.
    return new RecommendLivePresenterImpl(eventBus, feedApi, userRepo, gameInfoRepo, thirdPartyRepo);
  }

  @Override
  public RecommendLivePresenterImpl get() {
    // Each call fetches all five dependencies again before building the presenter.
    return newInstance(eventBusProvider.get(), feedApiProvider.get(), userRepoProvider.get(), gameInfoRepoProvider.get(), thirdPartyRepoProvider.get());
  }
}
