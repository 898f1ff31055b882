/*
 * Binds five presenter interfaces to concrete presenters. Each @Provides method returns its
 * argument unchanged, so the interface and the concrete class refer to one object, and
 * @PerActivity keeps that object to one per component.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.di;

import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNamePresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupInfoEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupSettingPresenterContract;

import dagger.Module;
import dagger.Provides;

@Module
class GroupSettingModule {

    @PerActivity
    @Provides
    GroupSettingPresenterContract provideGroupSettingPresenterContract(GroupSettingPresenter presenter) {
        return presenter;
    }

    /**
     * Two distinct types share the simple name GroupMembersPresenter: this return type is the
     * presenter-package one, written out in full and backed by GroupSettingPresenterImpl, while
     * the imported group_setting one is the argument of provideNoticePresenterContract.
     */
    @PerActivity
    @Provides
    com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter provideGroupMembersPresenter(GroupSettingPresenterImpl presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    GroupSettingContract.GroupNamePresenter provideGroupNamePresenter(EditGroupNamePresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    GroupSettingContract.MembersPresenter provideNoticePresenterContract(GroupMembersPresenter presenter) {
        return presenter;
    }

    /**
     * No null check happens here; a null argument is returned as is and is rejected by the
     * caller's checkNotNull.
     */
    @PerActivity
    @Provides
    GroupSettingContract.GroupInfoPresenter provideGroupNoticePresenter(GroupInfoEditPresenter presenter) {
        return presenter;
    }
}
