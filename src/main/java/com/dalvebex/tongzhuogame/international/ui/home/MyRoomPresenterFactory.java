/*
 * Supplies MyRoomPresenter objects to Dagger. get asks the event bus and ScreenLiveApi providers
 * once each and passes them to newInstance, building a new presenter on every call.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyRoomPresenterFactory implements Factory<MyRoomPresenter> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ScreenLiveApi> screenLiveApiProvider;

    public MyRoomPresenterFactory(Provider<EventBus> eventBusProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
        this.eventBusProvider = eventBusProvider;
        this.screenLiveApiProvider = screenLiveApiProvider;
    }

    public static MyRoomPresenterFactory create(Provider<EventBus> eventBusProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
        return new MyRoomPresenterFactory(eventBusProvider, screenLiveApiProvider);
    }

    public static MyRoomPresenter newInstance(EventBus eventBus, ScreenLiveApi screenLiveApi) {
        return new MyRoomPresenter(eventBus, screenLiveApi);
    }

    @Override
    public MyRoomPresenter get() {
        return newInstance(eventBusProvider.get(), screenLiveApiProvider.get());
    }
}
