/*
 * Dagger factory for GroupListModule.providePresenter. get takes the concrete presenter from its
 * provider and passes it, with the module, to the static providePresenter. That method calls the
 * module and rejects a null result.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.di;

import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupListModule_ProvidePresenterFactory
        implements Factory<com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListPresenter> {
    private final GroupListModule module;

    private final Provider<GroupListPresenter> presenterProvider;

    public GroupListModule_ProvidePresenterFactory(
            GroupListModule module, Provider<GroupListPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListPresenter get() {
        // Calls presenterProvider.get on every get. Whether the result is cached depends on the
        // provider passed in, which DaggerGroupListComponent wraps in DoubleCheck.
        return providePresenter(module, presenterProvider.get());
    }

    public static GroupListModule_ProvidePresenterFactory create(
            GroupListModule module, Provider<GroupListPresenter> presenterProvider) {
        // Used by DaggerGroupListComponent.initialize with its groupListPresenterProvider.
        return new GroupListModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListPresenter providePresenter(
            GroupListModule instance, GroupListPresenter presenter) {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.providePresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
