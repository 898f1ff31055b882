/*
 * Binds the presenter interfaces the group introduction component exposes to concrete classes.
 * Each method takes the implementation Dagger builds and returns it unchanged as the interface
 * type. @PerActivity on every method makes one component keep a single instance of each, so
 * repeated getter calls share that presenter's state.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupApplicationPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupIntroductionPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenterImpl;

import dagger.Provides;

@dagger.Module
class GroupIntroductionModule {

    @PerActivity
    @Provides
    GroupMembersPresenter provideMembersPresenter(GroupApplicationPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    GroupIntroductionPresenter provideGroupIntroductionPresenter(GroupIntroPresenterImpl presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter provideGroupSettingPresenter(GroupSettingPresenterImpl presenter) {
        return presenter;
    }
}
