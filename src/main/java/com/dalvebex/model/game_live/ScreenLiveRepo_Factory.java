/*
 * Dagger factory that builds a new ScreenLiveRepo on each get(), taking the ScreenLiveApi from the
 * provider at that moment. newInstance builds one directly from an API the caller already holds.
 */
package com.dalvebex.model.game_live;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenLiveRepo_Factory implements Factory<ScreenLiveRepo> {
    private final Provider<ScreenLiveApi> screenLiveApiProvider;

    public ScreenLiveRepo_Factory(Provider<ScreenLiveApi> screenLiveApiProvider) {
        this.screenLiveApiProvider = screenLiveApiProvider;
    }

    @Override
    public ScreenLiveRepo get() {
        return newInstance(screenLiveApiProvider.get());
    }

    public static ScreenLiveRepo_Factory create(Provider<ScreenLiveApi> screenLiveApiProvider) {
        return new ScreenLiveRepo_Factory(screenLiveApiProvider);
    }

    public static ScreenLiveRepo newInstance(ScreenLiveApi screenLiveApi) {
        return new ScreenLiveRepo(screenLiveApi);
    }
}
