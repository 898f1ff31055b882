/*
 * Supplies the FeedListPresenter produced by HomeModule.provideFollowingFeedList, the module
 * method marked @Named(FOLLOWING). get() takes a ui.feed_list.FeedListPresenter from the provider,
 * hands it to that method, and throws a NullPointerException with the fixed message if the result
 * is null. The factory itself carries no qualifier and keeps no instance between calls.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleFollowingFeedFactory implements Factory<FeedListPresenter> {
    private final HomeModule module;

    /**
     * Fully qualified because FeedListPresenter is imported as the contract interface, while the
     * module method needs the ui.feed_list class.
     */
    private final Provider<com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenter> provider;

    public HomeModuleFollowingFeedFactory(
            HomeModule module,
            Provider<com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenter> provider
    ) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModuleFollowingFeedFactory create(
            HomeModule module,
            Provider<com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenter> provider
    ) {
        return new HomeModuleFollowingFeedFactory(module, provider);
    }

    /**
     * Usable without a Provider. It runs the module's Checks call, then the Preconditions check.
     */
    public static FeedListPresenter provideFollowingFeedList(
            HomeModule instance,
            com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenter presenter
    ) {
        return Preconditions.checkNotNull(
                instance.provideFollowingFeedList(presenter),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public FeedListPresenter get() {
        // The provider is called on each get(), before the module method.
        return provideFollowingFeedList(module, provider.get());
    }
}
