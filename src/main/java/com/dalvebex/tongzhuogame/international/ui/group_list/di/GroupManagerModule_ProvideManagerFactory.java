/*
 * Dagger factory for GroupManagerModule.provideManager. get takes a GroupManagerPresenterImpl from
 * its provider on each call, passes it with the module to the static provideManager, and returns
 * it as a GroupMemberPresenter after a null check. The factory has no cache of its own, so any
 * single-instance behavior must come from a wrapper.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.di;

import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_manager.contract.GroupMemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupManagerModule_ProvideManagerFactory implements Factory<GroupMemberPresenter> {
    private final GroupManagerModule module;

    private final Provider<GroupManagerPresenterImpl> presenterProvider;

    public GroupManagerModule_ProvideManagerFactory(GroupManagerModule module, Provider<GroupManagerPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GroupMemberPresenter get() {
        // Calls the provider once per call.
        return provideManager(module, presenterProvider.get());
    }

    public static GroupManagerModule_ProvideManagerFactory create(GroupManagerModule module,
                                                                  Provider<GroupManagerPresenterImpl> presenterProvider) {
        // Builds a factory from the module and the implementation provider; nothing is resolved
        // until get is called.
        return new GroupManagerModule_ProvideManagerFactory(module, presenterProvider);
    }

    public static GroupMemberPresenter provideManager(GroupManagerModule instance,
                                                      GroupManagerPresenterImpl presenterImpl) {
        // If the module returns null, this throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideManager(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
