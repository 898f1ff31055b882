/*
 * Supplies a RoomControlView by getting a LiveRoomPresenter from the provider and feeding it to
 * ViewerModule.provideSeatPresenter, which returns the presenter as the view type. No value is
 * kept between calls, so the provider is asked on each get().
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.RoomControlView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeatPresenterFactory implements Factory<RoomControlView> {
    private final ViewerModule module;
    private final Provider<LiveRoomPresenter> provider;

    public SeatPresenterFactory(ViewerModule module, Provider<LiveRoomPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SeatPresenterFactory create(ViewerModule module, Provider<LiveRoomPresenter> provider) {
        return new SeatPresenterFactory(module, provider);
    }


    public static RoomControlView proxyProvideSeatPresenter(ViewerModule instance, LiveRoomPresenter liveRoomPresenter) {
        // A null result from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSeatPresenter(liveRoomPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RoomControlView get() {
        // The module maps the presenter onto the view interface.
        return proxyProvideSeatPresenter(module, provider.get());
    }
}
