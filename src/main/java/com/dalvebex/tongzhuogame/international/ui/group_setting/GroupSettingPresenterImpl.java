/*
 * Loads a group's members and settings for a GroupMembersView. loadGroupMembers fetches the member
 * uids, then bindMemberInfo sends the raw ids to the view at once. In parallel it requests
 * profiles and VIP status for the same uids and merges them into GroupMemberItem rows that carry
 * each member's active flag. loadGroupSetting hands the setting to the view unchanged. Every
 * request is registered through addSubscription and runs through RxUtils.rxSchedulerHelper, and
 * the injected bus reaches BaseEventPresenter through getEventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

@PerActivity
public class GroupSettingPresenterImpl extends BaseEventPresenter<GroupMembersView> implements GroupMembersPresenter {

    private final EventBus eventBus;
    private final UserRepo userRepo;
    private final GroupRepo groupRepo;
    private final GroupApi groupApi;
    private final VipRepo vipRepo;

    @Inject
    GroupSettingPresenterImpl(EventBus eventBus,
                              UserRepo userRepo,
                              VipRepo vipRepo,
                              GroupRepo groupRepo,
                              GroupApi groupApi) {
        this.eventBus = eventBus;
        this.userRepo = userRepo;
        this.vipRepo = vipRepo;
        this.groupRepo = groupRepo;
        this.groupApi = groupApi;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadGroupMembers(long groupId) {
        // The filter drops results that arrive after the view detaches, so the success branch can
        // call getMvpView() without a check.
        addSubscription(groupRepo
                .getGroupMembers(groupId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(groupMembersInfo -> isViewAttached())
                .subscribe(groupMembersInfo -> {

                    List<GroupMembersInfo.GroupMemberUid> members = groupMembersInfo.uids();

                    // A null or empty uid list sends an empty list to the view and starts no
                    // profile requests.
                    if (members != null && members.size() != 0) {
                        bindMemberInfo(groupMembersInfo);
                    } else {
                        getMvpView().showMembers(new ArrayList<>());
                    }
                }, throwable -> {
                    // On failure, the refresh indicator is stopped before the shared network error
                    // handler runs.
                    getMvpView().stopRefresh();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void loadGroupSetting(long groupId) {
        addSubscription(groupApi
                .getGroupSetting(groupId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(groupSettingInfo -> isViewAttached())
                .subscribe(groupSettingInfo -> {
                    getMvpView().onGroupSettingLoaded(groupSettingInfo);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Repeats the non-empty check, so a call with no members does nothing.
     */
    private void bindMemberInfo(GroupMembersInfo groupMembersInfo) {
        List<GroupMembersInfo.GroupMemberUid> groupMemberList = groupMembersInfo.uids();

        if (groupMemberList != null && groupMemberList.size() > 0) {
            // The same uids go into a list for the view and into a long array for the batch
            // requests. For members 7 and 9, both hold [7, 9].
            List<Long> memberUidList = new ArrayList<>(groupMemberList.size());
            long[] members = new long[groupMemberList.size()];
            for (int i = 0, memberLenth = groupMemberList.size(); i < memberLenth; i++) {
                members[i] = groupMemberList.get(i).uid();
                memberUidList.add(groupMemberList.get(i).uid());
            }
            // The ids reach the view before any profile or VIP lookup completes.
            if (getMvpView() != null) {
                getMvpView().showMemberIds(memberUidList);
            }
            addSubscription(
                    Observable.zip(Observable.just(groupMemberList)
                            , userRepo.batchUserInfo(members)
                            , vipRepo.vipCheck(members)
                            , (groupMemberUids, userInfoModels, vipCheckUids) -> {
                                List<GroupMemberItem> groupMemberItemList = new ArrayList<>();
                                // Indexing members by uid lets each profile find its active flag
                                // directly. If a uid appears twice, the later entry wins.
                                Map<Long, GroupMembersInfo.GroupMemberUid> groupMemberMap =
                                        new HashMap<>(groupMemberUids.size());
                                for (GroupMembersInfo.GroupMemberUid member : groupMemberUids) {
                                    groupMemberMap.put(member.uid(), member);
                                }
                                // Rows follow the order of the returned profiles, not the order of
                                // the group's uid list.
                                for (UserInfoModel userInfoModel : userInfoModels) {
                                    // A null VIP result marks nobody as VIP. A matching Friend or
                                    // NonFriend is replaced by what setVip returns, and other
                                    // model types are left as they are.
                                    if (vipCheckUids != null && vipCheckUids.contains(userInfoModel.uid())) {
                                        if (userInfoModel instanceof Friend) {
                                            userInfoModel = Friend.setVip((Friend) userInfoModel);
                                        } else if (userInfoModel instanceof NonFriend) {
                                            userInfoModel = NonFriend.setVip((NonFriend) userInfoModel);
                                        }
                                    }
                                    // The active flag is looked up by uid, so each returned
                                    // profile's uid must be one of the group's members.
                                    GroupMemberItem item = GroupMemberItem.create(userInfoModel,
                                            groupMemberMap.get(userInfoModel.uid()).active());
                                    groupMemberItemList.add(item);
                                }
                                return groupMemberItemList;
                            })
                            .compose(RxUtils.rxSchedulerHelper())
                            .subscribe(groupMemberItemList -> {
                                getMvpView().showMembers(groupMemberItemList);
                            }, throwable -> {
                                // Uses the same error path as loadGroupMembers: stop the refresh,
                                // then report the error.
                                getMvpView().stopRefresh();
                                RxUtils.NetErrorProcessor.call(throwable);
                            }));
        }
    }
}
