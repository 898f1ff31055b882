/*
 * Supplies the discussion group API to Dagger, letting the injected Retrofit build an
 * implementation of the DiscussionGroupApi interface.
 */
package com.dalvebex.model.discussion_group;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DiscussionGroupApiModule {

    @Provides
    DiscussionGroupApi provideDiscussionGroupService(Retrofit retrofit) {
        return retrofit.create(DiscussionGroupApi.class);
    }
}
