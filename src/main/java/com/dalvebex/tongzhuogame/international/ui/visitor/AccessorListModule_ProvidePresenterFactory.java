/*
 * Supplies AccessorListPresenter by passing an instance from presenterProvider through
 * AccessorListModule.providePresenter. It does no caching itself, so any per-activity sharing
 * comes from how the component wraps it.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessorListModule_ProvidePresenterFactory implements Factory<AccessorListPresenter> {
    private final AccessorListModule module;
    private final Provider<AccessorListPresenterImpl> presenterProvider;

    public AccessorListModule_ProvidePresenterFactory(AccessorListModule accessorListModule, Provider<AccessorListPresenterImpl> provider) {
        this.module = accessorListModule;
        this.presenterProvider = provider;
    }

    public static AccessorListModule_ProvidePresenterFactory create(AccessorListModule accessorListModule, Provider<AccessorListPresenterImpl> provider) {
        return new AccessorListModule_ProvidePresenterFactory(accessorListModule, provider);
    }

    public static AccessorListPresenter proxyProvidePresenter(AccessorListModule accessorListModule, AccessorListPresenterImpl accessorListPresenterImpl) {
        // A null from providePresenter fails here with a NullPointerException carrying this
        // message, because the provider method is not marked @Nullable.
        return Preconditions.checkNotNull(accessorListModule.providePresenter(accessorListPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccessorListPresenter get() {
        return proxyProvidePresenter(this.module, this.presenterProvider.get());
    }
}
