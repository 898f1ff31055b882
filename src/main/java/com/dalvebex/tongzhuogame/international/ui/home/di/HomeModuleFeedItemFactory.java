/*
 * Supplies SuperFeedListPresenter by taking a TopicListPresenterImpl from the provider and passing
 * it through HomeModule.provideFeedItemPresenter. The result is then checked for null, and a
 * NullPointerException with the fixed message is thrown if it is null. Nothing is stored except
 * the module and the provider, so each get() repeats the whole chain.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.feed_list.TopicListPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.SuperFeedListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModuleFeedItemFactory implements Factory<SuperFeedListPresenter> {
    private final HomeModule module;

    /**
     * Yields the concrete class that provideFeedItemPresenter accepts as its parameter.
     */
    private final Provider<TopicListPresenterImpl> provider;

    public HomeModuleFeedItemFactory(HomeModule module, Provider<TopicListPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeModuleFeedItemFactory create(HomeModule module,
                                                   Provider<TopicListPresenterImpl> provider) {
        return new HomeModuleFeedItemFactory(module, provider);
    }

    /**
     * The module's Checks call and cast run inside instance.provideFeedItemPresenter, before the
     * outer Preconditions check.
     */
    public static SuperFeedListPresenter provideFeedItemPresenter(HomeModule instance,
                                                                  TopicListPresenterImpl presenter) {
        return Preconditions.checkNotNull(
                instance.provideFeedItemPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public SuperFeedListPresenter get() {
        // A new call into the provider happens on every get(); reuse depends on the provider.
        return provideFeedItemPresenter(module, provider.get());
    }
}
