/*
 * Supplies the GroupIntroductionPresenter binding. get() asks the provider for a
 * GroupIntroPresenterImpl and passes it through the module's provideGroupIntroductionPresenter, so
 * the module stays the one place that decides the binding. This class caches nothing, so each call
 * reaches the provider again.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.injection;

import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupIntroductionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupIntroductionModule_ProvideActivityPresenterFactory implements Factory<GroupIntroductionPresenter> {
    private final GroupIntroductionModule module;
    private final Provider<GroupIntroPresenterImpl> provider;

    public GroupIntroductionModule_ProvideActivityPresenterFactory(GroupIntroductionModule module, Provider<GroupIntroPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public GroupIntroductionPresenter get() {
        return provideGroupIntroductionPresenter(module, provider.get());
    }

    /**
     * Static entry point that builds the same factory the constructor does.
     */
    public static GroupIntroductionModule_ProvideActivityPresenterFactory create(GroupIntroductionModule module, Provider<GroupIntroPresenterImpl> provider) {
        return new GroupIntroductionModule_ProvideActivityPresenterFactory(module, provider);
    }

    public static GroupIntroductionPresenter provideGroupIntroductionPresenter(GroupIntroductionModule instance, GroupIntroPresenterImpl presenter) {
        // If the module method returns null, Preconditions.checkNotNull throws
        // NullPointerException with this message, because the binding is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideGroupIntroductionPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
