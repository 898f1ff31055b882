/*
 * Supplies a GroupMembersPresenter to Dagger by passing a GroupSettingPresenterImpl to
 * GroupSettingModule.provideGroupMembersPresenter. The GroupSettingPresenterImpl is fetched from
 * its provider on each get. The static create and provide methods let callers build the factory,
 * or run the module call, without holding an instance.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.di;

import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMembersPresenterFactory implements Factory<GroupMembersPresenter> {
  private final GroupSettingModule module;

  private final Provider<GroupSettingPresenterImpl> providerProvider;

  public GroupMembersPresenterFactory(GroupSettingModule module, Provider<GroupSettingPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GroupMembersPresenter get() {
    // The implementation is fetched from the provider on every call and is never cached here.
    return provideGroupMembersPresenter(module, providerProvider.get());
  }

  public static GroupMembersPresenterFactory create(GroupSettingModule module, Provider<GroupSettingPresenterImpl> providerProvider) {
    return new GroupMembersPresenterFactory(module, providerProvider);
  }

  public static GroupMembersPresenter provideGroupMembersPresenter(GroupSettingModule instance, GroupSettingPresenterImpl provider) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideGroupMembersPresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
