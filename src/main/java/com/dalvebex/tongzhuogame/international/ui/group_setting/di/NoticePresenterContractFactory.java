/*
 * Each get asks the provider for a GroupMembersPresenter and passes it to the module's
 * provideNoticePresenterContract. The static create and provide methods give the same results
 * without keeping a factory around.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.di;

import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GroupSettingContract.MembersPresenter, built by GroupSettingModule from a
 * GroupMembersPresenter.
 */
public final class NoticePresenterContractFactory implements Factory<GroupSettingContract.MembersPresenter> {
  private final GroupSettingModule module;

  /**
   * It is consulted on every get and never cached, so whether instances are shared depends only on
   * how this provider is set up.
   */
  private final Provider<GroupMembersPresenter> providerProvider;

  public NoticePresenterContractFactory(GroupSettingModule module,
      Provider<GroupMembersPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GroupSettingContract.MembersPresenter get() {
    return provideNoticePresenterContract(module, providerProvider.get());
  }

  public static NoticePresenterContractFactory create(GroupSettingModule module,
      Provider<GroupMembersPresenter> providerProvider) {
    return new NoticePresenterContractFactory(module, providerProvider);
  }

  public static GroupSettingContract.MembersPresenter provideNoticePresenterContract(GroupSettingModule instance,
      GroupMembersPresenter provider) {
    // A null from provideNoticePresenterContract becomes a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideNoticePresenterContract(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
