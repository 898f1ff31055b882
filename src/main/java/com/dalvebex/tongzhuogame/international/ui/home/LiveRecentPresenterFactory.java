/*
 * Supplies LiveRecentPresenter objects to Dagger. get asks the event bus and ScreenLiveApi
 * providers once each and passes the values to newInstance, so every call yields a new presenter
 * with its own watch history store.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveRecentPresenterFactory implements Factory<LiveRecentPresenter> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ScreenLiveApi> screenLiveApiProvider;

    public LiveRecentPresenterFactory(Provider<EventBus> eventBusProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
        this.eventBusProvider = eventBusProvider;
        this.screenLiveApiProvider = screenLiveApiProvider;
    }

    public static LiveRecentPresenterFactory create(Provider<EventBus> eventBusProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
        return new LiveRecentPresenterFactory(eventBusProvider, screenLiveApiProvider);
    }

    public static LiveRecentPresenter newInstance(EventBus eventBus, ScreenLiveApi screenLiveApi) {
        return new LiveRecentPresenter(eventBus, screenLiveApi);
    }

    @Override
    public LiveRecentPresenter get() {
        return newInstance(eventBusProvider.get(), screenLiveApiProvider.get());
    }
}
