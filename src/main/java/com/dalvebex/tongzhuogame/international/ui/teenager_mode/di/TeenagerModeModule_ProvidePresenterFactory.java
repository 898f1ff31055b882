/*
 * Adapts TeenagerModeModule.providePresenter into a Provider. get pulls a password presenter from
 * the wrapped provider, passes it through the module method and null-checks the result. No caching
 * happens here; the component wraps this factory in DoubleCheck for that.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode.di;

import com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModePasswordPresenter;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.password.TeenagerModePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeenagerModeModule_ProvidePresenterFactory implements Factory<TeenagerModePresenter> {
    private final TeenagerModeModule module;

    private final Provider<TeenagerModePasswordPresenter> presenterProvider;

    public TeenagerModeModule_ProvidePresenterFactory(TeenagerModeModule module, Provider<TeenagerModePasswordPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static TeenagerModeModule_ProvidePresenterFactory create(TeenagerModeModule module, Provider<TeenagerModePasswordPresenter> presenterProvider) {
        return new TeenagerModeModule_ProvidePresenterFactory(module, presenterProvider);
    }

    /**
     * Static, so callers already holding the module and a presenter can skip the provider. A null
     * from the module method throws NullPointerException with the message below.
     */
    public static TeenagerModePresenter providePresenter(TeenagerModeModule instance, TeenagerModePasswordPresenter presenter) {
        return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TeenagerModePresenter get() {
        // Calls presenterProvider.get() every time, so any reuse of the presenter depends on how
        // that provider and this factory are wrapped.
        return providePresenter(module, presenterProvider.get());
    }
}
