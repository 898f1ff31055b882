package com.dalvebex.model.game_live;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ScreenLiveModule {

    /**
     * Provides ScreenLiveApi from the injected Retrofit; a null return fails in the generated factory.
     */
    @Provides
    ScreenLiveApi provideGameApi(Retrofit retrofit) {
        return retrofit.create(ScreenLiveApi.class);
    }
}
