/*
 * Supplies the presenter by taking an implementation from its provider and passing it through the
 * module's provide method. A null result is rejected with a NullPointerException carrying the
 * quoted message, so callers never receive null.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlacklistModuleProvidePresenterFactory implements Factory<BlacklistPresenter> {
    private final BlacklistModule module;
    private final Provider<BlacklistPresenterImpl> presenterProvider;

    public BlacklistModuleProvidePresenterFactory(BlacklistModule module,
            Provider<BlacklistPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static BlacklistModuleProvidePresenterFactory create(BlacklistModule module,
            Provider<BlacklistPresenterImpl> presenterProvider) {
        return new BlacklistModuleProvidePresenterFactory(module, presenterProvider);
    }

    public static BlacklistPresenter providePresenter(BlacklistModule instance,
            BlacklistPresenterImpl implement) {
        return Preconditions.checkNotNull(instance.providePresenter(implement), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BlacklistPresenter get() {
        // Each get asks the implementation provider again. Any sharing across calls depends on the
        // scope applied around this factory.
        return providePresenter(module, presenterProvider.get());
    }
}
