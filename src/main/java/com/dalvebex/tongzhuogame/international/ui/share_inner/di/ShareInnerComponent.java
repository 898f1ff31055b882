/*
 * Declares the activity-scoped Dagger component for the in-app sharing screens. It takes app-wide
 * objects from AppComponent and APIs, repositories and presenter bindings from the listed modules.
 * Callers use the inject methods to fill fields of three activities and four fragments. They use
 * the three getters to fetch the presenters behind the view contracts, and each presenter is
 * shared for the life of one component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.group_list.di.GroupListModule;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareBottomActivity;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerActivity;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFragment;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendFragment;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerGroupFragment;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareRankActivity;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareWithConversationFragment;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareDetailView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareGroupView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract.ShareInnerView;

import dagger.Component;

/**
 * PerActivity ties the scoped bindings in ShareInnerModule to this component, so a newly built
 * component hands out new presenters while one instance keeps returning the same ones.
 */
@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {ShareInnerModule.class, UserInfoModule.class, CommonApiModule.class, VipApiModule.class, GroupModule.class, ChallengeApiModule.class, GroupListModule.class}
)
public interface ShareInnerComponent {

  void inject(ShareInnerActivity shareInnerActivity);

  void inject(ShareRankActivity shareRankActivity);

  void inject(ShareInnerFragment shareInnerFragment);

  void inject(ShareInnerFriendFragment shareInnerFriendFragment);

  void inject(ShareInnerGroupFragment shareInnerGroupFragment);

  void inject(ShareBottomActivity shareBottomActivity);

  // Returns the ShareInnerPresenter bound in ShareInnerModule; repeated calls on one component
  // give the same object.
  ShareDetailView getSharePresenter();

  ShareInnerView getShareInnerPresenter();

  void inject(ShareWithConversationFragment shareWithConversationFragment);

  ShareGroupView getShareWithConversationPresenter();

}
