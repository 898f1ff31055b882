/*
 * Factory that runs each MatchUserPresenterImpl from its provider through
 * MatchActivityModule.provideMatchUser and returns it as MatchUserPresenter. Nothing is cached
 * here; DaggerMatchComponent wraps this factory in DoubleCheck.
 */
package com.dalvebex.tongzhuogame.international.ui.match.di;

import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchUserPresenterFactory implements Factory<MatchUserPresenter> {
    private final MatchActivityModule module;
    private final Provider<MatchUserPresenterImpl> userProvider;

    public MatchUserPresenterFactory(MatchActivityModule module, Provider<MatchUserPresenterImpl> userProvider) {
        super();
        this.module = module;
        this.userProvider = userProvider;
    }

    @Override
    public MatchUserPresenter get() {
        // Requests a fresh value from userProvider on every call, so only a wrapper above this
        // factory can keep one instance.
        return provideMatchUser(module, userProvider.get());
    }

    public static MatchUserPresenterFactory create(MatchActivityModule module, Provider<MatchUserPresenterImpl> userProvider) {
        return new MatchUserPresenterFactory(module, userProvider);
    }

    public static MatchUserPresenter provideMatchUser(MatchActivityModule module, MatchUserPresenterImpl presenter) {
        // Throws NullPointerException with this message if provideMatchUser returns null.
        return Preconditions.checkNotNull(module.provideMatchUser(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
