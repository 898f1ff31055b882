/*
 * Returns a ScreenLivePresenter by pulling a ScreenLivePresenterImpl from the provider and passing
 * it through ViewerModule.provideScreenPresenter, which hands back that implementation typed as
 * the interface. The factory stores only the module and provider, so every get() call reaches the
 * provider again.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

import com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter.ScreenLivePresenter;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter.ScreenLivePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<ScreenLivePresenter> {
    private final ViewerModule module;
    private final Provider<ScreenLivePresenterImpl> provider;

    public ScreenPresenterFactory(ViewerModule module, Provider<ScreenLivePresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ScreenPresenterFactory create(ViewerModule module, Provider<ScreenLivePresenterImpl> provider) {
        return new ScreenPresenterFactory(module, provider);
    }


    public static ScreenLivePresenter proxyProvideScreenPresenter(ViewerModule instance, ScreenLivePresenterImpl screenLivePresenterImpl) {
        // If the module returns null, this throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.provideScreenPresenter(screenLivePresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScreenLivePresenter get() {
        // Callers receive the interface type, not the implementation.
        return proxyProvideScreenPresenter(module, provider.get());
    }
}
