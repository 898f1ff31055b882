/*
 * Declares the activity-scoped group-setting component: its modules, its dependency on
 * AppComponent, five presenter accessors and six inject targets, all implemented by
 * DaggerGroupSettingComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.di;

import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNameFragment;
import com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNoticeFragment;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersFragment;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingFragment;
import com.dalvebex.tongzhuogame.international.ui.group_setting.SendToMembersFragment;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupSettingPresenterContract;

import dagger.Component;

@PerActivity
@Component(
    modules = {
        GroupSettingModule.class,
        UserInfoModule.class,
        GroupModule.class,
        MultiMediaApiModule.class,
        CommonApiModule.class,
        VipApiModule.class,
        ChallengeApiModule.class,
        OnlineApiModule.class
    }, dependencies = AppComponent.class
)
public interface GroupSettingComponent {

  // Backed by GroupSettingPresenter through GroupSettingModule's pass-through binding.
  GroupSettingPresenterContract groupSettingPresenterContract();

  // Each inject overload takes the concrete screen type, so the caller must pass a reference of
  // exactly that type.
  void inject(GroupSettingActivity groupSettingActivity);

  void inject(GroupSettingFragment groupSettingFragment);

  void inject(GroupMembersFragment groupMembersFragment);

  void inject(EditGroupNameFragment editGroupNameFragment);

  void inject(SendToMembersFragment sendToMembersFragment);

  void inject(EditGroupNoticeFragment editGroupNoticeFragment);

  // This is the presenter-package GroupMembersPresenter, backed by GroupSettingPresenterImpl; the
  // group_setting type with the same simple name sits behind noticePresenterContract().
  GroupMembersPresenter groupMembersPresenter();

  GroupSettingContract.MembersPresenter noticePresenterContract();

  // Backed by EditGroupNamePresenter, while groupNoticePresenter() returns GroupInfoEditPresenter
  // as a GroupInfoPresenter.
  GroupSettingContract.GroupNamePresenter groupNamePresenter();

  GroupSettingContract.GroupInfoPresenter groupNoticePresenter();
}
