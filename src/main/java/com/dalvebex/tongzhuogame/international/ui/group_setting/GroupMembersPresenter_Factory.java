/*
 * Builds GroupMembersPresenter instances for Dagger from three providers. get() resolves each
 * provider on every call and hands the values to newInstance, which calls the package-private
 * constructor, so every call constructs a new presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupMembersPresenter_Factory implements Factory<GroupMembersPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  public GroupMembersPresenter_Factory(Provider<EventBus> busProvider,
      Provider<UserRepo> userRepoProvider, Provider<GroupRepo> groupRepoProvider) {
    this.busProvider = busProvider;
    this.userRepoProvider = userRepoProvider;
    this.groupRepoProvider = groupRepoProvider;
  }

  public static GroupMembersPresenter_Factory create(Provider<EventBus> busProvider,
      Provider<UserRepo> userRepoProvider, Provider<GroupRepo> groupRepoProvider) {
    return new GroupMembersPresenter_Factory(busProvider, userRepoProvider, groupRepoProvider);
  }

  /**
   * Builds the presenter from values already in hand, bypassing the providers. The parameters
   * follow the constructor order: bus, userRepo, groupRepo.
   */
  public static GroupMembersPresenter newInstance(EventBus bus, UserRepo userRepo,
      GroupRepo groupRepo) {
    return new GroupMembersPresenter(bus, userRepo, groupRepo);
  }

  @Override
  public GroupMembersPresenter get() {
    return newInstance(busProvider.get(), userRepoProvider.get(), groupRepoProvider.get());
  }
}
