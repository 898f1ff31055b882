/*
 * Dagger factory for the DiscussionPresenterHolder binding. get takes a
 * PublishedDiscussionListPresenter from navigatorProvider and passes it to
 * DiscussionActivityModule.provideDiscussionRouter. It shares the package of the package-private
 * module class, which is what lets it call that method.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.di;

import com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionListPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionPresenterHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDiscussionRouterFactory implements Factory<DiscussionPresenterHolder> {

    private final DiscussionActivityModule module;

    private final Provider<PublishedDiscussionListPresenter> navigatorProvider;

    public ProvideDiscussionRouterFactory(DiscussionActivityModule module, Provider<PublishedDiscussionListPresenter> navigatorProvider) {

        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    public static ProvideDiscussionRouterFactory create(DiscussionActivityModule module, Provider<PublishedDiscussionListPresenter> navigatorProvider) {
        return new ProvideDiscussionRouterFactory(module, navigatorProvider);
    }

    public static DiscussionPresenterHolder provideDiscussionRouter(DiscussionActivityModule instance, PublishedDiscussionListPresenter navigator) {
        // A null result from the module method throws NullPointerException with the quoted message
        // instead of reaching a caller.
        return Preconditions.checkNotNull(instance.provideDiscussionRouter(navigator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DiscussionPresenterHolder get() {
        // Asks navigatorProvider on every call. Any caching comes from the component's DoubleCheck
        // wrapping, not from this factory.
        return provideDiscussionRouter(module, navigatorProvider.get());
    }
}
