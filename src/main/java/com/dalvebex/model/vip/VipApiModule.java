/*
 * Supplies a Retrofit-built VipApi implementation to the Dagger graph.
 */
package com.dalvebex.model.vip;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class VipApiModule {

    @Provides
    VipApi provideVipApi(Retrofit retrofit) {
        return retrofit.create(VipApi.class);
    }
}
