/*
 * Dagger factory that supplies DiscussionSubPresenter. It asks its Provider for a
 * DiscussionCommentPresenter and passes that to DiscussionActivityModule.provideCommentView. The
 * module and provider are fixed at construction, and each get call repeats the lookup. A null from
 * the module fails at once instead of reaching the injection site.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.di;

import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionCommentPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionSubPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProvidesFactory
        implements Factory<DiscussionSubPresenter> {
    private final DiscussionActivityModule module;

    private final Provider<DiscussionCommentPresenter> provider;

    public PresenterProvidesFactory(DiscussionActivityModule module, Provider<DiscussionCommentPresenter> provider) {

        this.module = module;
        this.provider = provider;
    }

    public static PresenterProvidesFactory create(DiscussionActivityModule module,
                                                  Provider<DiscussionCommentPresenter> provider) {

        return new PresenterProvidesFactory(module, provider);
    }

    /**
     * Usable without a factory instance. Preconditions.checkNotNull throws NullPointerException
     * with the given message if provideCommentView returns null.
     */
    public static DiscussionSubPresenter proxyProvideCommentView(DiscussionActivityModule instance,
                                                              DiscussionCommentPresenter provider) {
        return Preconditions.checkNotNull(instance.provideCommentView(provider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DiscussionSubPresenter get() {

        return proxyProvideCommentView(module, provider.get());
    }
}
