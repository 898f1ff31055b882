package com.dalvebex.tongzhuogame.international.ui.group_setting.di;

import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupInfoEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupNoticePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts the module's GroupNoticePresenter binding. It does not cache: each get() asks
 * presenterProvider again, so sharing comes only from the DoubleCheck the component wraps around
 * it.
 */
public final class ProvideMembersPresenterFactory implements Factory<GroupNoticePresenter> {
  private final GroupSettingModule module;

  private final Provider<GroupInfoEditPresenter> presenterProvider;

  public ProvideMembersPresenterFactory(GroupSettingModule module, Provider<GroupInfoEditPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GroupNoticePresenter get() {
    return provideGroupNoticePresenter(module, presenterProvider.get());
  }

  public static ProvideMembersPresenterFactory create(GroupSettingModule module, Provider<GroupInfoEditPresenter> presenterProvider) {
    return new ProvideMembersPresenterFactory(module, presenterProvider);
  }

  /**
   * Static so the binding can be resolved without a factory instance. A null from the module
   * throws NullPointerException with the message below.
   */
  public static GroupNoticePresenter provideGroupNoticePresenter(GroupSettingModule module, GroupInfoEditPresenter presenter) {
    return Preconditions.checkNotNull(
        module.provideGroupNoticePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
