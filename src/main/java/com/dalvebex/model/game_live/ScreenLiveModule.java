package com.dalvebex.model.game_live;

import dagger.Module;
import dagger.Provides;

import s.n_2;

@Module
public class ScreenLiveModule {

    /**
     * Provides ScreenLiveApi from the injected n_2; a null return fails in the generated factory.
     */
    @Provides
    ScreenLiveApi provideGameApi(n_2 retrofit) {
        return retrofit.a(ScreenLiveApi.class);
    }
}
