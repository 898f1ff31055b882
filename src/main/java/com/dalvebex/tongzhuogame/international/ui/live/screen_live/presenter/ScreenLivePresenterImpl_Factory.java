/*
 * Builds ScreenLivePresenterImpl for injection from providers of its two dependencies.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter;

import com.dalvebex.model.game_live.ScreenLiveApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ScreenLivePresenterImpl_Factory implements Factory<ScreenLivePresenterImpl> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ScreenLiveApi> screenLiveApiProvider;

    public ScreenLivePresenterImpl_Factory(Provider<EventBus> eventBusProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
        this.eventBusProvider = eventBusProvider;
        this.screenLiveApiProvider = screenLiveApiProvider;
    }

    @Override
    public ScreenLivePresenterImpl get() {
        // Each get asks both providers again and constructs a new presenter, so this factory
        // caches nothing itself.
        return newInstance(eventBusProvider.get(), screenLiveApiProvider.get());
    }

    public static ScreenLivePresenterImpl_Factory create(Provider<EventBus> eventBusProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
        return new ScreenLivePresenterImpl_Factory(eventBusProvider, screenLiveApiProvider);
    }

    /**
     * Constructs the presenter directly from ready values, reaching its package-private
     * constructor from within the same package.
     */
    public static ScreenLivePresenterImpl newInstance(EventBus eventBus, ScreenLiveApi screenLiveApi) {
        return new ScreenLivePresenterImpl(eventBus, screenLiveApi);
    }
}
