/*
 * Same pattern for the DiscussionDetailPresenter binding. get takes a DiscussionPresenter from
 * presenterProvider and routes it through DiscussionActivityModule.provideDiscussionView.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.di;

import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDiscussionViewFactory implements Factory<DiscussionDetailPresenter> {

    private final DiscussionActivityModule module;

    private final Provider<DiscussionPresenter> presenterProvider;

    public ProvideDiscussionViewFactory(DiscussionActivityModule module, Provider<DiscussionPresenter> presenterProvider) {

        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideDiscussionViewFactory create(DiscussionActivityModule module, Provider<DiscussionPresenter> presenterProvider) {
        return new ProvideDiscussionViewFactory(module, presenterProvider);
    }

    /**
     * Usable without a factory instance by code that already holds a presenter. A null from the
     * module throws NullPointerException.
     */
    public static DiscussionDetailPresenter provideDiscussionView(DiscussionActivityModule instance, DiscussionPresenter presenter) {
        return Preconditions.checkNotNull(instance.provideDiscussionView(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DiscussionDetailPresenter get() {
        // Nothing is cached here: each get calls presenterProvider again. Single-instance
        // behaviour relies on the component wrapping both this factory and that provider in
        // DoubleCheck.
        return provideDiscussionView(module, presenterProvider.get());
    }
}
