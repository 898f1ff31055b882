/*
 * Declares the activity-scoped Dagger component that depends on AppComponent and combines the
 * group manager, user info, group and VIP API modules. It injects GroupManagerActivity and
 * GroupMemberManagerFragment and exposes the scoped GroupMemberPresenter.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupMemberManagerFragment;
import com.dalvebex.tongzhuogame.international.ui.group_manager.contract.GroupMemberPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {GroupManagerModule.class, UserInfoModule.class, GroupModule.class, VipApiModule.class})
public interface GroupManagerComponent {

    void inject(GroupManagerActivity groupManagerActivity);

    void inject(GroupMemberManagerFragment groupMemberCreateFragment);

    // Returns the same instance per component, because the binding is scoped @PerActivity.
    GroupMemberPresenter getPresenter();

}
