/*
 * Serves the GroupInfoPresenter binding: it asks presenterProvider for a GroupInfoEditPresenter
 * and passes it through GroupSettingModule.provideGroupNoticePresenter, which returns it
 * unchanged.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.di;

import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupInfoEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts the module's GroupSettingContract.GroupInfoPresenter binding. It does not cache: each get() asks
 * presenterProvider again, so sharing comes only from the DoubleCheck the component wraps around
 * it.
 */
public final class ProvideMembersPresenterFactory implements Factory<GroupSettingContract.GroupInfoPresenter> {
  private final GroupSettingModule module;

  private final Provider<GroupInfoEditPresenter> presenterProvider;

  /**
   * Only stores its arguments; no presenter is requested until get() runs.
   */
  public ProvideMembersPresenterFactory(GroupSettingModule module, Provider<GroupInfoEditPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GroupSettingContract.GroupInfoPresenter get() {
    return provideGroupNoticePresenter(module, presenterProvider.get());
  }

  public static ProvideMembersPresenterFactory create(GroupSettingModule module, Provider<GroupInfoEditPresenter> presenterProvider) {
    return new ProvideMembersPresenterFactory(module, presenterProvider);
  }

  public static GroupSettingContract.GroupInfoPresenter provideGroupNoticePresenter(GroupSettingModule module, GroupInfoEditPresenter presenter) {
    return Preconditions.checkNotNull(
        module.provideGroupNoticePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
