/*
 * Creates AchievementsPresenter instances for the dependency graph. get() pulls an EventBus, a
 * UserRepo and an AchievementApi from its providers and passes them to the package-private
 * constructor through newInstance. Each get() builds a new presenter, so any sharing across calls
 * has to come from the component that holds this factory.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements;

import com.dalvebex.model.achievement.AchievementApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AchievementsPresenter_Factory implements Factory<AchievementsPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AchievementApi> achievementApiProvider;

  public AchievementsPresenter_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<AchievementApi> achievementApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepoProvider = userRepoProvider;
    this.achievementApiProvider = achievementApiProvider;
  }

  @Override
  public AchievementsPresenter get() {
    // The arguments follow the constructor's parameter order: event bus, then user repository,
    // then achievement API.
    return newInstance(
        eventBusProvider.get(), userRepoProvider.get(), achievementApiProvider.get());
  }

  public static AchievementsPresenter_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<AchievementApi> achievementApiProvider) {
    return new AchievementsPresenter_Factory(
        eventBusProvider, userRepoProvider, achievementApiProvider);
  }

  /** Proxies {@link AchievementsPresenter#AchievementsPresenter(EventBus, UserRepo, AchievementApi)}. */
  public static AchievementsPresenter newInstance(
      EventBus eventBus, UserRepo userRepo, AchievementApi achievementApi) {
    // This class shares the presenter's package, which lets it call the package-private @Inject
    // constructor.
    return new AchievementsPresenter(eventBus, userRepo, achievementApi);
  }
}
