/*
 * Loads a group's member list for the members view in two requests. GroupRepo.getGroupMembers
 * yields the member uids, then UserRepo.batchUserInfo turns them into user records, which become
 * GroupMemberItem rows with the caller's own entry left out. A null or empty uid list
 * short-circuits to an empty list without the second request. A failure of either request stops
 * the view's refresh indicator and goes to NetErrorProcessor.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BasePresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract.MembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract.MembersView;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class GroupMembersPresenter extends BasePresenter<MembersView>
    implements MembersPresenter {

  private final EventBus bus;
  private final UserRepo userRepo;
  private final GroupRepo groupRepo;

  @Inject
  GroupMembersPresenter(EventBus bus,
                        UserRepo userRepo,
                        GroupRepo groupRepo) {
    this.bus = bus;
    this.userRepo = userRepo;
    this.groupRepo = groupRepo;
  }

  @NonNull
  @Override
  protected EventBus getEventBus() {
    return bus;
  }

  @Override
  public void loadGroupMembers(long gid) {
    addSubscription(
        groupRepo.getGroupMembers(gid)
            .compose(RxUtils.rxSchedulerHelper())
            .filter(groupMembersInfo -> isViewAttached())
            .subscribe(groupMembersInfo -> {
              // This point is only reached while the view is attached. A null uid list and an
              // empty one both show an empty list.
              if (groupMembersInfo.uids() == null || groupMembersInfo.uids().isEmpty()) {
                getView().showMembers(new ArrayList<>());
              } else {
                loadMemberInfos(groupMembersInfo);
              }
            }, throwable -> {
              getView().stopRefreshing();
              RxUtils.NetErrorProcessor.call(throwable);
            })

    );
  }

  private void loadMemberInfos(GroupMembersInfo groupMembersInfo) {
    List<GroupMembersInfo.GroupMemberUid> memberUids = groupMembersInfo.uids();
    // This guard repeats the caller's check, so the method still returns early without a request
    // when given a null or empty list.
    if (memberUids == null || memberUids.size() <= 0) {
      return;
    }
    // Copies the uids into a primitive array in list order for batchUserInfo. For example, uids 5
    // and 9 plus the caller's own uid give a three-element array. If the batch returns all three
    // records, two items remain after the self filter below.
    long[] uids = new long[memberUids.size()];
    for (int i = 0, s = memberUids.size(); i < s; i++) {
      uids[i] = memberUids.get(i).uid();
    }

    addSubscription(
        userRepo.batchUserInfo(uids)
            .map(userInfoModels -> {
              List<GroupMemberItem> members = new ArrayList<>();
              for (UserInfoModel infoModel : userInfoModels) {
                // 不显示自己
                if (AppLike.isMyself(infoModel.uid())) {
                  continue;
                }
                GroupMemberItem item = GroupMemberItem.create(infoModel, false);
                members.add(item);
              }
              return members;
            })
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe(groupMemberItems -> {
              getView().showMembers(groupMemberItems);
            }, throwable -> {
              getView().stopRefreshing();
              RxUtils.NetErrorProcessor.call(throwable);
            })

    );
  }
}
