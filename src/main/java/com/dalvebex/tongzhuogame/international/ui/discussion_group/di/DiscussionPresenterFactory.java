/*
 * Supplies a DiscussionRecordPresenter to Dagger. get pulls a MyPostsPresenter from the held
 * provider on each call and passes it, with the stored module, to provideDiscussionPresenter,
 * which asks the module to build the presenter. create and the constructor only store both
 * arguments.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.di;

import com.dalvebex.tongzhuogame.international.ui.discussion_group.MyPostsPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionRecordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionPresenterFactory implements Factory<DiscussionRecordPresenter> {

    private final DiscussionGroupModule module;
    private final Provider<MyPostsPresenter> repoProvider;

    public DiscussionPresenterFactory(DiscussionGroupModule module, Provider<MyPostsPresenter> repoProvider) {
        this.module = module;
        this.repoProvider = repoProvider;
    }

    public static DiscussionPresenterFactory create(DiscussionGroupModule module, Provider<MyPostsPresenter> repoProvider) {
        return new DiscussionPresenterFactory(module, repoProvider);
    }

    public static DiscussionRecordPresenter provideDiscussionPresenter(DiscussionGroupModule module, MyPostsPresenter repo) {
        // Throws a NullPointerException with this message if the module returns null, so callers
        // never receive a null presenter.
        return Preconditions.checkNotNull(module.provideDiscussionPresenter(repo), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DiscussionRecordPresenter get() {
        return provideDiscussionPresenter(module, repoProvider.get());
    }
}
