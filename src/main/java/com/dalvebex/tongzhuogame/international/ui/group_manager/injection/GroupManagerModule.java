/*
 * Binds GroupMemberPresenter to the injected GroupManagerPresenterImpl within the activity scope.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_manager.contract.GroupMemberPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class GroupManagerModule {

    @Provides
    @PerActivity
    GroupMemberPresenter provideGroupManagerView(GroupManagerPresenterImpl presenter) {
        return presenter;
    }
}
