/*
 * Dagger factory that builds a FollowingPresenter contract instance by taking the concrete
 * FollowingPresenter from its provider and passing it through RelationshipModule. Each get call
 * asks the provider again, so any reuse of one instance comes from the provider, not from this
 * class.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.di;

import com.dalvebex.tongzhuogame.international.ui.relationship.FollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowingPresenterFactory implements Factory<FollowingContract.FollowingPresenter> {
    private final RelationshipModule module;
    private final Provider<FollowingPresenter> provider;

    public FollowingPresenterFactory(RelationshipModule module, Provider<FollowingPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FollowingPresenterFactory create(RelationshipModule module, Provider<FollowingPresenter> provider) {
        return new FollowingPresenterFactory(module, provider);
    }

    /**
     * Static path that needs no factory instance; checkNotNull throws NullPointerException with
     * the given message if the module returns null.
     */
    public static FollowingContract.FollowingPresenter proxyProvideFollowingPresenter(RelationshipModule instance, FollowingPresenter followingPresenter) {
        return Preconditions.checkNotNull(instance.provideFollowingPresenter(followingPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FollowingContract.FollowingPresenter get() {
        return proxyProvideFollowingPresenter(this.module, this.provider.get());
    }
}
