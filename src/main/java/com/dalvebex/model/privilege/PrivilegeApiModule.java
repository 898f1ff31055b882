/*
 * Dagger module that creates the PrivilegeApi implementation from the injected Retrofit.
 */
package com.dalvebex.model.privilege;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PrivilegeApiModule {

    @Provides
    PrivilegeApi providePrivilegeApi(Retrofit retrofit) {
        return retrofit.create(PrivilegeApi.class);
    }
}
