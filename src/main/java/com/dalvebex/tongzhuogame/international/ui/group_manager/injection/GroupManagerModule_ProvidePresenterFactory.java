/*
 * Dagger factory that turns the GroupManagerPresenterImpl provider into a GroupMemberPresenter by
 * calling the module's provide method. It does no caching itself; the component wraps it in
 * DoubleCheck.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.injection;

import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_manager.contract.GroupMemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupManagerModule_ProvidePresenterFactory implements Factory<GroupMemberPresenter> {
    private final GroupManagerModule module;

    private final Provider<GroupManagerPresenterImpl> presenterProvider;

    public GroupManagerModule_ProvidePresenterFactory(
            GroupManagerModule module, Provider<GroupManagerPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GroupMemberPresenter get() {
        // Reads presenterProvider on every call, so any caching comes from that provider.
        return proxyProvideGroupManagerView(module, presenterProvider.get());
    }

    public static GroupManagerModule_ProvidePresenterFactory create(
            GroupManagerModule module, Provider<GroupManagerPresenterImpl> presenterProvider) {
        return new GroupManagerModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static GroupMemberPresenter proxyProvideGroupManagerView(
            GroupManagerModule instance, GroupManagerPresenterImpl presenter) {
        // A null from the module method becomes a NullPointerException with this message instead
        // of a null binding.
        return Preconditions.checkNotNull(
                instance.provideGroupManagerView(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
