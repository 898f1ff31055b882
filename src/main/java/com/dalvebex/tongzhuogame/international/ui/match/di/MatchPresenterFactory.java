/*
 * Factory that passes each ui.match.MatchPresenter from its provider through
 * MatchActivityModule.provideMatchPresenter to expose it as MatchActivityPresenter. Every get
 * makes a new request upstream; sharing comes only from the DoubleCheck wrapper placed around it.
 */
package com.dalvebex.tongzhuogame.international.ui.match.di;

import com.dalvebex.tongzhuogame.international.ui.match.MatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchPresenterFactory implements Factory<MatchActivityPresenter> {
    private final MatchActivityModule module;
    private final Provider<MatchPresenter> presenterProvider;

    public MatchPresenterFactory(MatchActivityModule module, Provider<MatchPresenter> presenterProvider) {
        super();
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MatchActivityPresenter get() {
        // With MatchPresenter_Factory upstream, as DaggerMatchComponent wires it, each call here
        // creates a new MatchPresenter.
        return provideMatchPresenter(module, presenterProvider.get());
    }

    public static MatchPresenterFactory create(MatchActivityModule module, Provider<MatchPresenter> presenterProvider) {
        return new MatchPresenterFactory(module, presenterProvider);
    }

    public static MatchActivityPresenter provideMatchPresenter(MatchActivityModule module, MatchPresenter presenter) {
        // A null from the module method fails here with NullPointerException instead of reaching
        // the caller.
        return Preconditions.checkNotNull(module.provideMatchPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
