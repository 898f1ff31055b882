/*
 * Declares the Dagger graph for the group introduction screens. It takes app-wide objects from
 * AppComponent and gets group, user, multimedia, VIP, game and challenge API bindings from the
 * listed modules. The activity and the three fragments receive their @Inject fields through the
 * inject methods, while presenters are pulled out through the getters. Because the presenter
 * bindings are @PerActivity, one component instance hands back the same presenter on every getter
 * call.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.EditGroupApplicationFragment;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroctionMembersFragment;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionActivity;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionFragment;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupIntroductionPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupMembersPresenter;

import dagger.Component;

@Component(
        dependencies = {AppComponent.class},
        modules = {
                GroupIntroductionModule.class, UserInfoModule.class, GroupModule.class, MultiMediaApiModule.class,
                CommonApiModule.class, VipApiModule.class, GameModule.class, ThirdPartyGameModule.class,
                ChallengeApiModule.class})
@PerActivity
public interface GroupIntroductionComponent {

    void inject(GroupIntroductionActivity activity);

    void inject(GroupIntroductionFragment fragment);

    void inject(EditGroupApplicationFragment fragment);

    GroupMembersPresenter getMembersPresenter();

    GroupIntroductionPresenter getGroupIntroductionPresenter();

    // Written with its full package name because the mvp GroupMembersPresenter is already imported
    // under that simple name; this one is bound to GroupSettingPresenterImpl in
    // GroupIntroductionModule.
    com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter getGroupSettingPresenter();

    void inject(GroupIntroctionMembersFragment fragment);
}
