/*
 * Factory that takes each MatchPairingPresenterImpl from its provider and passes it through
 * MatchActivityModule.provideMatchHelper to expose it as the presenter subpackage's
 * MatchPresenter. It caches nothing, so every get asks the provider again; DaggerMatchComponent
 * wraps it in DoubleCheck to share one.
 */
package com.dalvebex.tongzhuogame.international.ui.match.di;

import com.dalvebex.tongzhuogame.international.ui.match.MatchPairingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchHelperFactory implements Factory<MatchPresenter> {
    private final Provider<MatchPairingPresenterImpl> helperProvider;
    private final MatchActivityModule module;

    public MatchHelperFactory(MatchActivityModule module, Provider<MatchPairingPresenterImpl> helperProvider) {
        super();
        this.module = module;
        this.helperProvider = helperProvider;
    }

    @Override
    public MatchPresenter get() {
        return provideMatchHelper(module, helperProvider.get());
    }

    public static MatchHelperFactory create(MatchActivityModule module, Provider<MatchPairingPresenterImpl> helperProvider) {
        return new MatchHelperFactory(module, helperProvider);
    }

    public static MatchPresenter provideMatchHelper(MatchActivityModule module, MatchPairingPresenterImpl presenter) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null, since the binding is not marked @Nullable.
        return Preconditions.checkNotNull(module.provideMatchHelper(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
