/*
 * Provides a GiftRankListView by taking a GiftRankPresenter from the provider and handing it to
 * ViewerModule.provideRankPresenter, which gives back the same object typed as the list view. No
 * result is stored, so each get() asks the provider anew.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.GiftRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftRankListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankPresenterFactory implements Factory<GiftRankListView> {
    private final ViewerModule module;
    private final Provider<GiftRankPresenter> provider;

    public RankPresenterFactory(ViewerModule module, Provider<GiftRankPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RankPresenterFactory create(ViewerModule module, Provider<GiftRankPresenter> provider) {
        return new RankPresenterFactory(module, provider);
    }


    public static GiftRankListView proxyProvideRankPresenter(ViewerModule instance, GiftRankPresenter giftRankPresenter) {
        // A null from the module method is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRankPresenter(giftRankPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GiftRankListView get() {
        // Fetches the presenter, then routes it through the module.
        return proxyProvideRankPresenter(module, provider.get());
    }
}
