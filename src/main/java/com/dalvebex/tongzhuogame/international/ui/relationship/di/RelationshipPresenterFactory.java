/*
 * Dagger factory that builds a RelationshipPresenter by taking a FriendPresenter from its provider
 * and passing it through RelationshipModule. Each get call asks the provider again, so any reuse
 * of one instance comes from the provider, not from this class.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.di;

import com.dalvebex.tongzhuogame.international.ui.relationship.FriendPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.RelationshipContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RelationshipPresenterFactory implements Factory<RelationshipContract.RelationshipPresenter> {
    private final RelationshipModule module;
    private final Provider<FriendPresenter> provider;

    public RelationshipPresenterFactory(RelationshipModule module, Provider<FriendPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RelationshipPresenterFactory create(RelationshipModule module, Provider<FriendPresenter> provider) {
        return new RelationshipPresenterFactory(module, provider);
    }

    /**
     * Static path that needs no factory instance; checkNotNull throws NullPointerException with
     * the given message if the module returns null.
     */
    public static RelationshipContract.RelationshipPresenter proxyProvideRelationshipPresenter(RelationshipModule instance, FriendPresenter friendPresenter) {
        return Preconditions.checkNotNull(instance.provideRelationshipPresenter(friendPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RelationshipContract.RelationshipPresenter get() {
        return proxyProvideRelationshipPresenter(this.module, this.provider.get());
    }
}
