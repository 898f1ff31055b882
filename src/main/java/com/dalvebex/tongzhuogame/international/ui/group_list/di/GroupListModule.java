/*
 * Dagger module that exposes the concrete GroupListPresenter as the y.GroupListPresenter
 * interface, scoped per activity.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupListModule {

    /**
     * Returns the injected concrete presenter unchanged, typed as the interface.
     */
    @Provides
    @PerActivity
    com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListPresenter providePresenter(GroupListPresenter presenter) {
        return presenter;
    }
}
