/*
 * Dagger module that supplies InviteApi by having the injected Retrofit instance implement the
 * interface.
 */
package com.dalvebex.model.invite;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class InviteApiModule {

    @Provides
    InviteApi provideInviteApi(Retrofit retrofit) {
        return retrofit.create(InviteApi.class);
    }
}
