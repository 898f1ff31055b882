/*
 * Dagger factory that produces AreasPresenter by handing the implementation from its provider to
 * AreasModule.providePresenter. The factory does no caching itself; the component adds the
 * per-component caching by wrapping it in DoubleCheck.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreasPresenterFactory implements Factory<AreasPresenter> {
    private final AreasModule module;

    private final Provider<AreasPresenterImpl> presenterImplProvider;

    public AreasPresenterFactory(AreasModule module, Provider<AreasPresenterImpl> presenterImplProvider) {

        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    public static AreasPresenterFactory create(AreasModule module, Provider<AreasPresenterImpl> presenterImplProvider) {
        return new AreasPresenterFactory(module, presenterImplProvider);
    }

    public static AreasPresenter providePresenter(AreasModule instance, AreasPresenterImpl presenterImpl) {
        // If the module returns null, this throws NullPointerException here rather than handing
        // null to a consumer.
        return Preconditions.checkNotNull(instance.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AreasPresenter get() {
        return providePresenter(module, presenterImplProvider.get());
    }
}
