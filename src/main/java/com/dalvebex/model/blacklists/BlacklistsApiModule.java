package com.dalvebex.model.blacklists;

import dagger.Provides;

import s.n_2;

@dagger.Module
public class BlacklistsApiModule {
    /**
     * Dagger provides the interface from this. The factory rejects a null return.
     */
    @Provides
    BlacklistsApi provideBlacklistsApi(n_2 retrofit) {
        return retrofit.a(BlacklistsApi.class);
    }
}
