/*
 * Records the current user joining a recommended group. It loads at most four members' profiles
 * with blocking calls, opens the group conversation, saves a self-join notice and syncs the group
 * state. Then it unblocks push for the group and, once that succeeds, posts NoPushGroupEvent. The
 * blocking calls hold the calling thread until the repositories emit.
 */
package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.NoPushGroupEvent;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.EaseUser;
import game.tongzhuo.im.provider.group.EaseGroupUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupJoinNotifier {

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static GroupJoinNotifier INSTANCE = new GroupJoinNotifier();
    }

    public static GroupJoinNotifier getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void joinRecommendedGroup(ConversationManager chatManager, GroupRepo groupRepo, UserRepo userRepo, EventBus eventBus, GroupInfo groupInfo) {

        List<EaseUser> nickList = new ArrayList<>();
        // The nick list given to openGroupConversation contains only the current user.
        nickList.add(EaseUser.create(AppLike.selfUid(), AppLike.selfName(), AppLike.selfAvatar()));

        // 最多取四个群成员
        GroupMembersInfo membersInfo = groupRepo.getGroupMembers(groupInfo.group_id()).toBlocking().first();
        List<Long> groupUids = new ArrayList<>();
        // Caps the count: ten members give four uids, two members give both.
        int size = membersInfo.uids().size() > 4 ?
                4
                : membersInfo.uids().size();
        for (int i = 0; i < size; i++) {
            groupUids.add(membersInfo.uids().get(i).uid());
        }
        // batchUserInfo takes a primitive long[], so the boxed list is unboxed here.
        long[] userIds = new long[groupUids.size()];
        for (int i = 0; i < userIds.length; i++) {
            userIds[i] = groupUids.get(i);
        }
        List<UserInfoModel> userInfos = userRepo.batchUserInfo(userIds).toBlocking().first();

        chatManager.openGroupConversation(String.valueOf(groupInfo.im_group_id()),
                "recommendation", nickList, groupInfo);

        chatManager.saveGroupNotice(String.valueOf(groupInfo.im_group_id()),
                AppLike.getContext().getString(R.string.chat_group_self_join_notice));

        List<EaseUser> memberList = new ArrayList<>();
        for (UserInfoModel userInfo : userInfos) {
            memberList.add(EaseUser.create(userInfo.uid(), userInfo.username(), userInfo.avatar_url()));
        }
        // The synced state lists the fetched members' profiles, not the self entry from nickList.
        chatManager.syncGroup(String.valueOf(groupInfo.im_group_id()),
                EaseGroupUtils.buildGroupState("recommendation", memberList, groupInfo));

        List<String> imGroupId = new ArrayList<>(1);
        imGroupId.add(String.valueOf(groupInfo.im_group_id()));
        // false unblocks push for this one group; on error nothing is posted, because errors are
        // ignored.
        chatManager.setGroupPushBlocked(imGroupId, false)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(realBeforeResult -> {
                    // 通知消息页面更新
                    eventBus.post(new NoPushGroupEvent());
                }, RxUtils.IgnoreErrorProcessor);
    }
}
