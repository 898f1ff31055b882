/*
 * Dagger factory that builds a FollowerPresenter by taking a FollowersPresenter from its provider
 * and passing it through RelationshipModule. Each get call asks the provider again, so any reuse
 * of one instance comes from the provider, not from this class.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.di;

import com.dalvebex.tongzhuogame.international.ui.relationship.FollowersPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowerPresenterFactory implements Factory<FollowerContract.FollowerPresenter> {
    private final RelationshipModule module;
    private final Provider<FollowersPresenter> provider;

    public FollowerPresenterFactory(RelationshipModule module, Provider<FollowersPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FollowerPresenterFactory create(RelationshipModule module, Provider<FollowersPresenter> provider) {
        return new FollowerPresenterFactory(module, provider);
    }

    /**
     * Static path that needs no factory instance; checkNotNull throws NullPointerException with
     * the given message if the module returns null.
     */
    public static FollowerContract.FollowerPresenter proxyProvideFollowerPresenter(RelationshipModule instance, FollowersPresenter followersPresenter) {
        return Preconditions.checkNotNull(instance.provideFollowerPresenter(followersPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FollowerContract.FollowerPresenter get() {
        return proxyProvideFollowerPresenter(this.module, this.provider.get());
    }
}
