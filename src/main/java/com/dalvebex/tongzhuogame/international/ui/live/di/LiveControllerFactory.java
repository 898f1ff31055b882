/*
 * Yields a RoomEditView by obtaining a LiveHolderPresenterImpl from the provider and passing it to
 * LiveControllerModule.provideLiveController, which returns the presenter itself typed as the
 * view. It holds the module and provider only, with no cached result, so get() queries the
 * provider each time.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

import com.dalvebex.tongzhuogame.international.ui.live.LiveHolderPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.live.roomedit.RoomEditView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveControllerFactory implements Factory<RoomEditView> {
    private final LiveControllerModule module;
    private final Provider<LiveHolderPresenterImpl> provider;

    public LiveControllerFactory(LiveControllerModule module, Provider<LiveHolderPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LiveControllerFactory create(LiveControllerModule module, Provider<LiveHolderPresenterImpl> provider) {
        return new LiveControllerFactory(module, provider);
    }


    public static RoomEditView proxyProvideLiveController(LiveControllerModule instance, LiveHolderPresenterImpl controller) {
        // Rejects a null result from the module with a NullPointerException using this message.
        return Preconditions.checkNotNull(instance.provideLiveController(controller), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RoomEditView get() {
        // The module, not this factory, decides which object stands in for the view.
        return proxyProvideLiveController(module, provider.get());
    }
}
