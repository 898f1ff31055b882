/*
 * Supplies a GroupSettingPresenterContract to Dagger by handing the GroupSettingPresenter from its
 * provider to GroupSettingModule.provideGroupSettingPresenterContract. It works like the other
 * module factories: get pulls a fresh dependency and delegates to the static provide method.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.di;

import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupSettingPresenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupSettingPresenterContractFactory implements Factory<GroupSettingPresenterContract> {
  private final GroupSettingModule module;

  private final Provider<GroupSettingPresenter> providerProvider;

  public GroupSettingPresenterContractFactory(GroupSettingModule module,
      Provider<GroupSettingPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GroupSettingPresenterContract get() {
    // The provider is queried on each get, so this factory holds no instance between calls.
    return provideGroupSettingPresenterContract(module, providerProvider.get());
  }

  public static GroupSettingPresenterContractFactory create(GroupSettingModule module,
      Provider<GroupSettingPresenter> providerProvider) {
    return new GroupSettingPresenterContractFactory(module, providerProvider);
  }

  public static GroupSettingPresenterContract provideGroupSettingPresenterContract(
      GroupSettingModule instance, GroupSettingPresenter provider) {
    // A null result from the module is rejected with a NullPointerException, so injection sites
    // never receive null.
    return Preconditions.checkNotNull(instance.provideGroupSettingPresenterContract(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
