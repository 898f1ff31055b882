/*
 * Produces a ViewerActionView by fetching a ViewerRankPresenter from the provider and passing it
 * to ViewerModule.provideStreamPresenter, which returns that presenter unchanged as the view. Each
 * get() goes back to the provider, because this class holds no result.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ViewerRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.ViewerActionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamPresenterFactory implements Factory<ViewerActionView> {
    private final ViewerModule module;
    private final Provider<ViewerRankPresenter> provider;

    public StreamPresenterFactory(ViewerModule module, Provider<ViewerRankPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StreamPresenterFactory create(ViewerModule module, Provider<ViewerRankPresenter> provider) {
        return new StreamPresenterFactory(module, provider);
    }


    public static ViewerActionView proxyProvideStreamPresenter(ViewerModule instance, ViewerRankPresenter liveViewerPresenter) {
        // Throws a NullPointerException with this message when the module method returns null.
        return Preconditions.checkNotNull(instance.provideStreamPresenter(liveViewerPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewerActionView get() {
        // The provider's presenter becomes the returned view.
        return proxyProvideStreamPresenter(module, provider.get());
    }
}
