/*
 * Loads and shows a group's introduction page: its games, rank list, info, members and empty
 * states, plus the join flow that opens the group's chat. Each public load method starts an Rx
 * chain registered with addSubscription and composed with RxUtils.rxSchedulerHelper. Results are
 * dropped once the view is detached, and each result reaches one GroupIntroductionView callback.
 * loadGroupInfo drives a chain: the group info is paired with its member list, the members are
 * resolved to user items, and the chat-side group status decides which empty state to show.
 * joinGroup adds the current user on the server, then sets up the local IM conversation before the
 * view hears of success.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import androidx.core.util.Pair;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.hyphenate.exceptions.HyphenateException;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameInfoModel;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.doll.OtherGameData;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupGame;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.GroupSettingInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupIntroductionPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupIntroductionView;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.NoPushGroupEvent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;

import app.chat.notify.ConversationManager;

import app.statistics.TrackParams;

import game.tongzhuo.im.provider.group.EaseGroupUtils;
import game.tongzhuo.im.provider.group.EaseUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

/**
 * Each success handler runs only after an isViewAttached filter, and every chain but
 * refreshGroupConversation's is tracked through addSubscription from BaseEventPresenter.
 */
@PerActivity
public class GroupIntroPresenterImpl extends BaseEventPresenter<GroupIntroductionView> implements GroupIntroductionPresenter {

    private final EventBus eventBus;
    private final UserRepo userRepo;

    private final GameInfoRepo gameInfoRepo;
    private final GroupRepo groupRepo;
    private final GroupApi groupApi;
    private final Context context;
    private final Resources resources;
    private final ConversationManager chatManager;
    private final VipRepo vipRepo;
    private final ThirdPartyGameRepo thirdPartyGameRepo;

    @Inject
    GroupIntroPresenterImpl(EventBus eventBus, UserRepo userRepo, GroupRepo groupRepo, Context context,
                            VipRepo vipRepo, GroupApi groupApi, GameInfoRepo gameInfoRepo, ConversationManager chatManager, ThirdPartyGameRepo thirdPartyGameRepo, Resources resources) {
        this.eventBus = eventBus;
        this.userRepo = userRepo;
        this.groupRepo = groupRepo;
        this.context = context;
        this.vipRepo = vipRepo;
        this.resources = resources;
        this.groupApi = groupApi;
        this.gameInfoRepo = gameInfoRepo;
        this.chatManager = chatManager;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
    }

    /**
     * Supplies the bus BaseEventPresenter uses; the join flow posts StateHolder and
     * NoPushGroupEvent on this same bus.
     */
    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void getGroupGame(long groupId) {
        addSubscription(groupApi.getGroupGame(groupId)
                .map(gameIds -> {
                    List<GroupGame> groupGames = new ArrayList<>();
                    for (GroupGame gameId : gameIds) {
                        // Doudizhu ids take their icon from the third-party repo, and any other id
                        // from the cached game info. Lookups yielding null are skipped, so server
                        // ids [Doudizhu, a, b] with b resolving to null give two icons in server
                        // order.
                        if ("Doudizhu".equals(gameId.game_id())) {
                            OtherGameData otherGameData = thirdPartyGameRepo.getDouDiZhuInfo(true).toBlocking().first();
                            if (otherGameData != null) {
                                groupGames.add(GroupGame.create(otherGameData.icon_url(), gameId.play_count()));
                            }
                        } else {
                            GameInfoModel gameInfo = gameInfoRepo.getGameInfoCacheById(gameId.game_id()).toBlocking().first();
                            if (gameInfo != null) {
                                groupGames.add(GroupGame.create(gameInfo.icon_url(), gameId.play_count()));
                            }
                        }
                    }
                    return groupGames;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(groupGames -> isViewAttached())
                .subscribe(groupGames -> getView().showGroupGames(groupGames), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadGroupRank(long groupId) {
        addSubscription(groupApi.getGroupRank(groupId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(groupRankData -> isViewAttached())
                .subscribe(groupRankData -> getView().showRankUsers(groupRankData.list()), throwable -> {
                    // Only error code 22601 reaches the view, as onLoadFailed; every other failure
                    // falls through the switch with no effect.
                    switch (RetrofitUtils.getErrorCode(throwable)) {
                        case 22601:
                            getView().onLoadFailed();
                            break;
                    }
                })
        );
    }

    @Override
    public void loadGroupInfo(long id) {
        addSubscription(groupRepo.groupInfo(id, true)
                .map(groupWithMembers())
                .compose(RxUtils.<Pair<GroupInfo, GroupMembersInfo>>rxSchedulerHelper())
                .filter(pair -> isViewAttached())
                .subscribe(pair -> {
                    // A null or zero owner uid fails the load. groupWithMembers left pair.second
                    // null in exactly that case, so members are only read in the else branch.
                    if (pair.first.owner_uid() == null || pair.first.owner_uid() == 0L) {
                        getView().onLoadFailed();
                    } else {
                        // The info is shown first; members and chat status then load as two
                        // independent subscriptions that may finish in either order.
                        getView().showGroupInfo(pair.first);
                        loadGroupMembers(pair.second);
                        checkGroupStatus(pair.first);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Copies the uids into an array so the user and VIP lookups receive the same uids in the same
     * order. A null or empty uid list starts no request and leaves the view untouched.
     */
    public void loadGroupMembers(GroupMembersInfo group) {
        List<GroupMembersInfo.GroupMemberUid> uids = group.uids();
        if (uids != null && uids.size() > 0) {
            long[] members = new long[uids.size()];
            for (int i = 0, size = uids.size(); i < size; i++) {
                members[i] = uids.get(i).uid();
            }
            // zip emits when all three sources have a value; just(uids) emits one item, so at most
            // one member list is built per call.
            addSubscription(Observable.zip(Observable.just(uids), userRepo.batchUserInfo(members), vipRepo.vipCheck(members), (list, list2, vip) -> {
                List<GroupMemberItem> groupMemberItems = new ArrayList<>();
                // Indexing members by uid lets each user returned by batchUserInfo find its active
                // flag whatever order the users come back in; items keep batchUserInfo's order.
                Map<Long, GroupMembersInfo.GroupMemberUid> uidMap = new HashMap<>(list.size());
                for (GroupMembersInfo.GroupMemberUid gmu : list) {
                    uidMap.put(gmu.uid(), gmu);
                }
                for (UserInfoModel user : list2) {
                    // Users in the VIP result are replaced by VIP-marked copies of their Friend or
                    // NonFriend type; users of any other subclass pass through unchanged.
                    if (vip != null && vip.contains(user.uid())) {
                        if (user instanceof Friend) {
                            user = Friend.setVip((Friend) user);
                        } else if (user instanceof NonFriend) {
                            user = NonFriend.setVip((NonFriend) user);
                        }
                    }
                    GroupMemberItem groupMemberItem = GroupMemberItem.create(user, uidMap.get(user.uid()).active());
                    groupMemberItems.add(groupMemberItem);
                }
                return groupMemberItems;
            }).compose(RxUtils.rxSchedulerHelper())
                    .filter(groupMemberItems -> isViewAttached())
                    .subscribe(groupMemberItems -> getView().showGroupMembers(groupMemberItems), RxUtils.NetErrorProcessor));
        }
    }

    // Members are only loaded for groups that have an owner
    private Func1<GroupInfo, Pair<GroupInfo, GroupMembersInfo>> groupWithMembers() {
        // The member lookup blocks inside map, so the pair is emitted only once the info and, for
        // owned groups, the member list are both available.
        return groupInfo -> {
            GroupMembersInfo members = null;
            if (groupInfo.owner_uid() != null && groupInfo.owner_uid() != 0L) {
                members = groupRepo.getGroupMembers(groupInfo.group_id()).toBlocking().first();
            }
            return Pair.create(groupInfo, members);
        };
    }

    @Override
    public void joinGroup(GroupInfo groupInfo, String groupName) {
        addSubscription(groupRepo.addGroupMembers(groupInfo.group_id(), groupName, AppLike.selfUid())
                .doOnNext(result -> {
                    if (result.isSuccess()) {
                        List<EaseUser> easeUsers = new ArrayList<>();
                        easeUsers.add(EaseUser.create(AppLike.selfUid(), AppLike.selfName(), AppLike.selfAvatar()));
                        GroupMembersInfo groupMembersInfo = groupRepo.getGroupMembers(groupInfo.group_id()).toBlocking().first();
                        // The first four members are used to build the IM group data
                        List<Long> uids = new ArrayList<>();
                        for (int i = 0; i < groupMembersInfo.uids().size() && i < 4; i++) {
                            uids.add(groupMembersInfo.uids().get(i).uid());
                        }
                        // batchUserInfo takes a long[], so the capped uid list is unboxed here.
                        long[] uidArray = new long[uids.size()];
                        for (int i = 0; i < uidArray.length; i++) {
                            uidArray[i] = uids.get(i);
                        }
                        List<UserInfoModel> userInfoModels = userRepo.batchUserInfo(uidArray).toBlocking().first();
                        // The conversation is opened with only the current user as a member; the
                        // fetched members are applied afterwards through syncGroup.
                        chatManager.openGroupConversation(groupInfo.im_group_id(), groupName, easeUsers, groupInfo);
                        // The notice count is the full member total, not the capped four: with 10
                        // members it shows 10, while the synced group holds at most four users.
                        String noticeMsg = context.getResources().getString(R.string.chat_group_self_join_notice, groupMembersInfo.uids().size());
                        chatManager.saveGroupNotice(groupInfo.im_group_id(), noticeMsg);
                        List<EaseUser> users = new ArrayList<>();
                        for (UserInfoModel model : userInfoModels) {
                            users.add(EaseUser.create(model.uid(), model.username(), model.avatar_url()));
                        }
                        chatManager.syncGroup(groupInfo.im_group_id(), EaseGroupUtils.buildGroup(groupName, users, groupInfo));
                        // After the sync, the active state is posted, push blocking for this IM
                        // group is lifted, and the join is tracked.
                        eventBus.post(StateHolder.ofActive());
                        refreshGroupConversation(groupInfo);
                        AppLike.getTrackManager().track("join_group", TrackParams.create(groupInfo.id(), 0L, 2));
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> getView().onJoinGroupSuccess(), throwable -> {
                    // The view hears of every failure first. Codes 22601, 22608 and 22607 each
                    // show their own toast, and any other error goes to NetErrorProcessor.
                    getView().onJoinGroupFailed();
                    int errorCode = RetrofitUtils.getErrorCode(throwable);
                    if (errorCode == 22601) {
                        ToastUtils.show(R.string.group_join_inexistence_toast);
                    } else if (errorCode == 22608) {
                        ToastUtils.show(R.string.chat_group_people_upper_limit);
                    } else if (errorCode == 22607) {
                        ToastUtils.show(R.string.chat_group_remove_limit);
                    } else {
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                }));
    }

    private void checkGroupStatus(GroupInfo groupInfo) {
        addSubscription(chatManager.fetchGroupInfo(groupInfo.im_group_id(), false)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(group -> isViewAttached())
                .subscribe(group -> {
                    // A null chat-side group falls back to the server setting to choose an empty
                    // state; a non-null group shows empty members directly.
                    if (group == null) {
                        loadGroupSetting(groupInfo.group_id());
                    } else {
                        getView().showEmptyMembers();
                    }
                }, throwable -> {
                    // A HyphenateException with code 401 also shows empty members. Other Hyphenate
                    // codes are ignored, and any non-Hyphenate error goes to NetErrorProcessor.
                    if (throwable instanceof HyphenateException) {
                        HyphenateException hyphenateException = (HyphenateException) throwable;
                        if (hyphenateException.getErrorCode() == 401) {
                            getView().showEmptyMembers();
                        }
                    } else {
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                }));
    }

    private void loadGroupSetting(long groupId) {
        addSubscription(groupApi.getGroupSetting(groupId)
                .compose(RxUtils.<GroupSettingInfo>rxSchedulerHelper())
                .filter(groupSettingInfo -> isViewAttached())
                .subscribe(groupSettingInfo -> {
                    // A need_apply of exactly 1 selects showNoRank; every other value, including
                    // 0, selects showNoMembers.
                    if (groupSettingInfo.need_apply() == 1) {
                        getView().showNoRank();
                    } else {
                        getView().showNoMembers();
                    }
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    private void refreshGroupConversation(GroupInfo info) {
        List<String> imIds = new ArrayList<>(1);
        imIds.add(info.im_group_id());
        // Subscribed directly rather than through addSubscription. On success a NoPushGroupEvent
        // is posted so subscribers of that event can react.
        chatManager.setGroupPushBlocked(imIds, false)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(aVoid -> eventBus.post(new NoPushGroupEvent()), RxUtils.IgnoreErrorProcessor);
    }
}
