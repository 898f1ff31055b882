/*
 * Serves the group_setting GroupMembersPresenter for the group introduction component. A
 * GroupSettingPresenterImpl from the provider goes through
 * GroupIntroductionModule.provideGroupSettingPresenter and comes back typed as that interface. The
 * static method lets the same null-checked call run without a factory instance.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.injection;

import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the GroupMembersPresenter binding. Every get() asks the provider again for a
 * GroupSettingPresenterImpl; this class holds no instance between calls.
 */
public final class GroupIntroductionModule_ProvideGroupSettingPresenterFactory implements Factory<GroupMembersPresenter> {
    private final GroupIntroductionModule module;
    private final Provider<GroupSettingPresenterImpl> provider;

    public GroupIntroductionModule_ProvideGroupSettingPresenterFactory(GroupIntroductionModule module, Provider<GroupSettingPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public GroupMembersPresenter get() {
        // The provider is read on every call; whether that yields a fresh object depends on how
        // the provider itself was built.
        return provideGroupSettingPresenter(module, provider.get());
    }

    public static GroupIntroductionModule_ProvideGroupSettingPresenterFactory create(GroupIntroductionModule module, Provider<GroupSettingPresenterImpl> provider) {
        return new GroupIntroductionModule_ProvideGroupSettingPresenterFactory(module, provider);
    }

    public static GroupMembersPresenter provideGroupSettingPresenter(GroupIntroductionModule instance, GroupSettingPresenterImpl presenter) {
        // A null result ends in a NullPointerException with this text instead of being handed to
        // an injection site.
        return Preconditions.checkNotNull(instance.provideGroupSettingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
