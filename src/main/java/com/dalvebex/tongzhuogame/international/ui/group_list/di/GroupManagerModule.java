/*
 * Dagger module that exposes GroupManagerPresenterImpl as the GroupMemberPresenter interface with
 * @PerActivity scope. It is package-private and is created by GroupListComponentHelper.builder.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_manager.contract.GroupMemberPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class GroupManagerModule {

    @Provides
    @PerActivity
    GroupMemberPresenter provideManager(GroupManagerPresenterImpl presenterImpl) {
        // The injected implementation is returned unchanged.
        return presenterImpl;
    }
}
