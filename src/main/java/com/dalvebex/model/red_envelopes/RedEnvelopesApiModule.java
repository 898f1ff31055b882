package com.dalvebex.model.red_envelopes;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The provide method has no scope, so each injection calls create again.
 */
@Module
public class RedEnvelopesApiModule {

    @Provides
    RedEnvelopesApi provideRedEnvelopesService(Retrofit retrofit) {
        return retrofit.create(RedEnvelopesApi.class);
    }

}
