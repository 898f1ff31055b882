/*
 * Builds GroupInfoEditPresenter instances for Dagger from five providers. get() resolves every
 * provider anew and passes the values to newInstance, which calls the package-private constructor.
 * This class caches no presenter, so each get() yields a new one.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import app.chat.notify.ConversationManager;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupInfoEditPresenter_Factory implements Factory<GroupInfoEditPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<ConversationManager> imManagerProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Only the providers are stored here; no dependency is resolved until get() runs.
   */
  public GroupInfoEditPresenter_Factory(Provider<EventBus> busProvider,
      Provider<ConversationManager> imManagerProvider, Provider<GroupRepo> groupRepoProvider,
      Provider<CommonApi> commonApiProvider, Provider<UserRepo> userRepoProvider) {
    this.busProvider = busProvider;
    this.imManagerProvider = imManagerProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.commonApiProvider = commonApiProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static GroupInfoEditPresenter_Factory create(Provider<EventBus> busProvider,
      Provider<ConversationManager> imManagerProvider, Provider<GroupRepo> groupRepoProvider,
      Provider<CommonApi> commonApiProvider, Provider<UserRepo> userRepoProvider) {
    return new GroupInfoEditPresenter_Factory(busProvider, imManagerProvider, groupRepoProvider, commonApiProvider, userRepoProvider);
  }

  /**
   * Builds the presenter from values already at hand, skipping the providers. The argument order
   * bus, imManager, groupRepo, commonApi, userRepo mirrors the constructor's.
   */
  public static GroupInfoEditPresenter newInstance(EventBus bus, ConversationManager imManager,
      GroupRepo groupRepo, CommonApi commonApi, UserRepo userRepo) {
    return new GroupInfoEditPresenter(bus, imManager, groupRepo, commonApi, userRepo);
  }

  @Override
  public GroupInfoEditPresenter get() {
    // Java evaluates the arguments left to right, so the providers are read in the same order as
    // the constructor parameters.
    return newInstance(busProvider.get(), imManagerProvider.get(), groupRepoProvider.get(), commonApiProvider.get(), userRepoProvider.get());
  }
}
