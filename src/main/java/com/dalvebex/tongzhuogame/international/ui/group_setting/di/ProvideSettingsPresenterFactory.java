/*
 * Serves the GroupNamePresenter binding: each get() takes an EditGroupNamePresenter from
 * presenterProvider and returns it through GroupSettingModule.provideGroupNamePresenter, which
 * hands back the same object.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.di;

import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract;
import com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts the module's GroupSettingContract.GroupNamePresenter binding. It does not cache: each get() asks
 * presenterProvider again, so sharing comes only from the DoubleCheck the component wraps around
 * it.
 */
public final class ProvideSettingsPresenterFactory implements Factory<GroupSettingContract.GroupNamePresenter> {
  private final GroupSettingModule module;

  private final Provider<EditGroupNamePresenter> presenterProvider;

  /**
   * Nothing is resolved at construction; the provider is first called inside get().
   */
  public ProvideSettingsPresenterFactory(GroupSettingModule module, Provider<EditGroupNamePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GroupSettingContract.GroupNamePresenter get() {
    return provideGroupNamePresenter(module, presenterProvider.get());
  }

  public static ProvideSettingsPresenterFactory create(GroupSettingModule module, Provider<EditGroupNamePresenter> presenterProvider) {
    return new ProvideSettingsPresenterFactory(module, presenterProvider);
  }

  public static GroupSettingContract.GroupNamePresenter provideGroupNamePresenter(GroupSettingModule module, EditGroupNamePresenter presenter) {
    return Preconditions.checkNotNull(
        module.provideGroupNamePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
