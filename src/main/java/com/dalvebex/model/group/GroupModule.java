/*
 * Dagger module that provides GroupApi by having the injected Retrofit build an implementation of
 * that interface.
 */
package com.dalvebex.model.group;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class GroupModule {

    @Provides
    GroupApi provideGroupApi(Retrofit retrofit) {
        return retrofit.create(GroupApi.class);
    }
}
