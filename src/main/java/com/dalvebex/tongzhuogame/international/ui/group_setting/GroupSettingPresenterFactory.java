/*
 * Builds GroupSettingPresenterImpl objects from five providers. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor directly. create only wraps
 * the providers and resolves nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupSettingPresenterFactory implements Factory<GroupSettingPresenterImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<VipRepo> vipRepoProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  private final Provider<GroupApi> groupApiProvider;

  public GroupSettingPresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider, Provider<VipRepo> vipRepoProvider,
      Provider<GroupRepo> groupRepoProvider, Provider<GroupApi> groupApiProvider) {
    
    this.eventBusProvider = eventBusProvider;
    this.userRepoProvider = userRepoProvider;
    this.vipRepoProvider = vipRepoProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.groupApiProvider = groupApiProvider;
  }

  @Override
  public GroupSettingPresenterImpl get() {
    return newInstance(
        eventBusProvider.get(),
        userRepoProvider.get(),
        vipRepoProvider.get(),
        groupRepoProvider.get(),
        groupApiProvider.get()
    );
  }

  public static GroupSettingPresenterFactory create(Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider, Provider<VipRepo> vipRepoProvider,
      Provider<GroupRepo> groupRepoProvider, Provider<GroupApi> groupApiProvider) {
    return new GroupSettingPresenterFactory(
        eventBusProvider,
        userRepoProvider,
        vipRepoProvider,
        groupRepoProvider,
        groupApiProvider
    );
  }

  /**
   * The argument order matches the constructor (bus, users, VIP, group repo, group API), which
   * differs from the order the presenter declares its fields in. Keep the two in step when adding
   * a dependency.
   */
  public static GroupSettingPresenterImpl newInstance(EventBus eventBus, UserRepo userRepo,
      VipRepo vipRepo, GroupRepo groupRepo, GroupApi groupApi) {
    return new GroupSettingPresenterImpl(
        eventBus,
        userRepo,
        vipRepo,
        groupRepo,
        groupApi
    );
  }
}
