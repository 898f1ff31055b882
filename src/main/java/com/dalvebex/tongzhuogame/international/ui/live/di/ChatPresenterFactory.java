/*
 * Supplies a GiftSendView by taking a LiveViewerPresenter from the provider and passing it through
 * ViewerModule.provideChatPresenter, which hands the same presenter back typed as the view.
 * Nothing is cached here: every get() call asks the provider again.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftSendView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<GiftSendView> {
    private final ViewerModule module;
    private final Provider<LiveViewerPresenter> provider;

    public ChatPresenterFactory(ViewerModule module, Provider<LiveViewerPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ChatPresenterFactory create(ViewerModule module, Provider<LiveViewerPresenter> provider) {
        return new ChatPresenterFactory(module, provider);
    }


    public static GiftSendView proxyProvideChatPresenter(ViewerModule instance, LiveViewerPresenter liveViewerPresenter) {
        // Throws a NullPointerException with this message if the module method returns null,
        // because the binding is not declared nullable.
        return Preconditions.checkNotNull(instance.provideChatPresenter(liveViewerPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GiftSendView get() {
        // The presenter is fetched first, then routed through the module's method.
        return proxyProvideChatPresenter(module, provider.get());
    }
}
