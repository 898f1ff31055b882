/*
 * Connects the ui.discussion DiscussionListPresenter class to the contract interface of the same
 * simple name through HomeModule.provideDiscussionPresenter. The provider builds the class
 * instance, the module returns it as the interface, and the static method rejects a null result.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DiscussionListPresenter, backed by the discussion list presenter. It holds only the
 * module and the provider. Each get() asks the provider again and calls the module, with no
 * caching here.
 */
public final class HomeModuleDiscussionFactory implements Factory<DiscussionListPresenter> {
    private final HomeModule module;

    /**
     * Typed with the fully qualified ui.discussion class because the module method accepts that
     * class. A provider of the imported contract interface would produce a value the module method
     * cannot take, and the code would not compile.
     */
    private final Provider<com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionListPresenter> provider;

    public HomeModuleDiscussionFactory(HomeModule module, Provider<com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionListPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Same effect as calling the constructor.
     */
    public static HomeModuleDiscussionFactory create(HomeModule module,
                                                     Provider<com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionListPresenter> provider) {
        return new HomeModuleDiscussionFactory(module, provider);
    }

    /**
     * Lets a caller that already holds the presenter skip the Provider. The module's Checks call
     * runs first, then this method's Preconditions check with the fixed message.
     */
    public static DiscussionListPresenter provideDiscussionPresenter(HomeModule instance,
                                                                     com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionListPresenter presenter) {
        return Preconditions.checkNotNull(
                instance.provideDiscussionPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public DiscussionListPresenter get() {
        // provider.get() is evaluated before the module method is called.
        return provideDiscussionPresenter(module, provider.get());
    }
}
