package com.dalvebex.model.vip;

import dagger.Provides;

import s.n_2;

@dagger.Module
public class VipApiModule {

    /**
     * Must not return null, because the factory throws NullPointerException on null.
     */
    @Provides
    VipApi provideVipApi(n_2 retrofit) {
        return retrofit.a(VipApi.class);
    }
}
