/*
 * Produces a FollowListView by fetching a ViewerListPresenter from the provider and running it
 * through ViewerModule.provideGiftPresenter, which returns that presenter unchanged as the view
 * type. The factory keeps no instance of its own, so each get() call goes back to the provider.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ViewerListPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.FollowListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftPresenterFactory implements Factory<FollowListView> {
    private final ViewerModule module;
    private final Provider<ViewerListPresenter> provider;

    public GiftPresenterFactory(ViewerModule module, Provider<ViewerListPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static GiftPresenterFactory create(ViewerModule module, Provider<ViewerListPresenter> provider) {
        return new GiftPresenterFactory(module, provider);
    }


    public static FollowListView proxyProvideGiftPresenter(ViewerModule instance, ViewerListPresenter liveViewerPresenter) {
        // A null return from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideGiftPresenter(liveViewerPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FollowListView get() {
        // Any scoping comes from the module method's annotations.
        return proxyProvideGiftPresenter(module, provider.get());
    }
}
