/*
 * Builds GiftRankPresenter instances for Dagger. Each get() call resolves the bus and
 * ScreenLiveApi providers and passes the values to newInstance, which calls the presenter's
 * package-private constructor. Code can also call newInstance directly with values it already has.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GiftRankPresenterFactory implements Factory<GiftRankPresenter> {
    private final Provider<EventBus> busProvider;

    private final Provider<ScreenLiveApi> screenLiveApiProvider;

    public GiftRankPresenterFactory(Provider<EventBus> busProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
        this.busProvider = busProvider;
        this.screenLiveApiProvider = screenLiveApiProvider;
    }

    @Override
    public GiftRankPresenter get() {
        // Every call builds a new presenter; this factory keeps no instance of its own.
        return newInstance(busProvider.get(), screenLiveApiProvider.get());
    }

    public static GiftRankPresenterFactory create(Provider<EventBus> busProvider,
            Provider<ScreenLiveApi> screenLiveApiProvider) {
        return new GiftRankPresenterFactory(busProvider, screenLiveApiProvider);
    }

    public static GiftRankPresenter newInstance(EventBus bus, ScreenLiveApi screenLiveApi) {
        return new GiftRankPresenter(bus, screenLiveApi);
    }
}
