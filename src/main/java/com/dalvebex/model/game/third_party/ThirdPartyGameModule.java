/*
 * Dagger module that supplies ThirdPartyGameApi by having the injected Retrofit build an
 * implementation of the interface.
 */
package com.dalvebex.model.game.third_party;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ThirdPartyGameModule {

    @Provides
    ThirdPartyGameApi provideThirdPartyApi(Retrofit retrofit) {
        return retrofit.create(ThirdPartyGameApi.class);
    }
}
