/*
 * Dagger factory that builds an EmptyPresenter by pulling a BusPresenter from its provider and
 * handing it to RelationshipModule's provides method. get calls the provider on every invocation,
 * so this class itself caches nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.di;

import com.dalvebex.tongzhuogame.international.ui.relationship.BusPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmptyPresenterFactory implements Factory<EmptyContract.EmptyPresenter> {
    private final RelationshipModule module;
    private final Provider<BusPresenter> provider;

    public EmptyPresenterFactory(RelationshipModule module, Provider<BusPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static EmptyPresenterFactory create(RelationshipModule module, Provider<BusPresenter> provider) {
        return new EmptyPresenterFactory(module, provider);
    }

    /**
     * Static path that needs no factory instance; checkNotNull throws NullPointerException with
     * the given message if the module returns null.
     */
    public static EmptyContract.EmptyPresenter proxyProvideEmptyPresenter(RelationshipModule instance, BusPresenter busPresenter) {
        return Preconditions.checkNotNull(instance.provideEmptyPresenter(busPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyContract.EmptyPresenter get() {
        return proxyProvideEmptyPresenter(this.module, this.provider.get());
    }
}
