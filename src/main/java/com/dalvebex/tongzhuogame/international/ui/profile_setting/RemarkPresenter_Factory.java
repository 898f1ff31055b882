/*
 * Supplies RemarkPresenter instances by reading an EventBus and a UserRepo from two providers on
 * every get() and passing them to newInstance. create only stores the providers, and no instance
 * is cached.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RemarkPresenter_Factory implements Factory<RemarkPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepo> userRepoProvider;

  public RemarkPresenter_Factory(
      Provider<EventBus> eventBusProvider, Provider<UserRepo> userRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public RemarkPresenter get() {
    return newInstance(eventBusProvider.get(), userRepoProvider.get());
  }

  public static RemarkPresenter_Factory create(
      Provider<EventBus> eventBusProvider, Provider<UserRepo> userRepoProvider) {
    return new RemarkPresenter_Factory(eventBusProvider, userRepoProvider);
  }

  /**
   * Calls the package-private RemarkPresenter constructor, so this class must stay in the same
   * package.
   */
  public static RemarkPresenter newInstance(EventBus eventBus, UserRepo userRepo) {
    return new RemarkPresenter(eventBus, userRepo);
  }
}
