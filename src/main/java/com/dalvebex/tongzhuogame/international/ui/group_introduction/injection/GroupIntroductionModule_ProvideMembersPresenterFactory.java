/*
 * Resolves the mvp GroupMembersPresenter to the GroupApplicationPresenter taken from the provider.
 * It routes that object through the module's provideMembersPresenter so the binding is decided
 * only in the module. get() keeps no result between calls, and create() and the constructor are
 * interchangeable ways to build the factory.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.injection;

import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupApplicationPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupMembersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupIntroductionModule_ProvideMembersPresenterFactory implements Factory<GroupMembersPresenter> {
    private final GroupIntroductionModule module;
    private final Provider<GroupApplicationPresenter> provider;

    public GroupIntroductionModule_ProvideMembersPresenterFactory(GroupIntroductionModule module, Provider<GroupApplicationPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public GroupMembersPresenter get() {
        return provideMembersPresenter(module, provider.get());
    }

    public static GroupIntroductionModule_ProvideMembersPresenterFactory create(GroupIntroductionModule module, Provider<GroupApplicationPresenter> provider) {
        return new GroupIntroductionModule_ProvideMembersPresenterFactory(module, provider);
    }

    public static GroupMembersPresenter provideMembersPresenter(GroupIntroductionModule instance, GroupApplicationPresenter presenter) {
        // checkNotNull throws NullPointerException with this message if the module ever returns
        // null, since the binding is not @Nullable.
        return Preconditions.checkNotNull(instance.provideMembersPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
