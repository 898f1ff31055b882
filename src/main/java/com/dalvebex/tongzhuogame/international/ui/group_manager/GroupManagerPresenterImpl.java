/*
 * Loads friends and members for the group member screens and runs the group create, invite and
 * kick requests, turning each repository observable into view callbacks. Friend and user lists
 * become GroupMember items. createGroup passes its new GroupInfo into addMembersAndNotify, which
 * also backs inviteMembers. After a successful add, the presenter posts GroupListStub on the event
 * bus and writes IM notices through the ConversationManager; kickMembers does the same IM step
 * after a successful leaveGroup. toIdsAndUsers turns members into id arrays and EaseUser lists,
 * and joinUserNames builds the display name text.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager;

import androidx.core.util.Pair;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.chat.notify.ConversationManager;
import app.statistics.TrackParams;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_list.x.GroupListStub;
import com.dalvebex.tongzhuogame.international.ui.group_manager.contract.GroupMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_manager.contract.GroupMemberView;
import com.dalvebex.tongzhuogame.international.ui.group_manager.model.GroupMember;

import game.tongzhuo.im.provider.group.EaseGroupUtils;
import game.tongzhuo.im.provider.group.EaseMessageFactory;
import game.tongzhuo.im.provider.group.EaseUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the group member screens, with one instance per activity component. Every request
 * is registered through addSubscription. Results reach the view only while isViewAttached()
 * returns true.
 */
@PerActivity
public class GroupManagerPresenterImpl extends BaseEventPresenter<GroupMemberView> implements GroupMemberPresenter {

    /**
     * Returned by getEventBus for the base presenter, and also used to post GroupListStub after
     * members are added.
     */
    private final EventBus eventBus;

    private final FriendRepo friendRepo;

    private final UserRepo userRepo;

    private final GroupRepo groupRepo;

    /**
     * Receives every IM side effect here: the conversation opening, the invite notice, the invite
     * card and the owner_removed entry in kickMembers.
     */
    private final ConversationManager imMessenger;

    /**
     * Used only to format the im_group_invite_notice string in sendInviteNotice.
     */
    private final Context context;

    @Inject
    GroupManagerPresenterImpl(EventBus eventBus, FriendRepo friendRepo, UserRepo userRepo, GroupRepo groupRepo, ConversationManager messenger, Context context) {
        this.eventBus = eventBus;
        this.friendRepo = friendRepo;
        this.userRepo = userRepo;
        this.groupRepo = groupRepo;
        this.imMessenger = messenger;
        this.context = context;
    }

    /**
     * Gives BaseEventPresenter the same bus this class posts GroupListStub on.
     */
    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadFriends(final List<Long> selectUids) {
        // Fetches friends with getFriends(true) and splits them into all members plus the
        // preselected ones, both kept in friend order. Example: friends with uids 1, 2, 3 and
        // selectUids [2] give members [1, 2, 3] with 2 marked, and selects [2]. A null selectUids
        // selects none.
        addSubscription(friendRepo.getFriends(true)
                .map(users -> {
                    List<GroupMember> members = new ArrayList<>();
                    List<GroupMember> selects = new ArrayList<>();
                    for (UserInfoModel user : users) {
                        // This fixed account is never offered as a member
                        if (TextUtils.equals(String.valueOf(user.uid()), "6134195087")) {
                            continue;
                        }
                        // A selected friend is one GroupMember instance added to both lists, so
                        // the view sees the same object in each.
                        if (selectUids != null && selectUids.contains(user.uid())) {
                            GroupMember member = GroupMember.of(user, true, true);
                            members.add(member);
                            selects.add(member);
                        } else {
                            members.add(GroupMember.of(user, false, false));
                        }
                    }
                    return Pair.create(members, selects);
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(data -> isViewAttached())
                .subscribe(data -> getView().showMembers(data.first, data.second),
                        throwable -> {
                            // The error goes to the shared network handler first, and then the
                            // view shows its load error state.
                            RxUtils.NetErrorProcessor.call(throwable);
                            getView().showLoadError();
                        }));
    }


    @Override
    public void loadMembers(List<Long> uidList) {
        // Long.valueOf makes this call remove(Object) rather than remove(int index), so it drops
        // the first entry equal to the own uid. The caller's list is changed in place, so it must
        // be mutable.
        uidList.remove(Long.valueOf(AppLike.selfUid()));

        // batchUserInfo takes a primitive array, so the remaining ids are unboxed here in list
        // order.
        long[] uids = new long[uidList.size()];
        for (int i = 0, size = uidList.size(); i < size; i++) {
            uids[i] = uidList.get(i);
        }

        addSubscription(userRepo.batchUserInfo(uids)
                .map(userInfoModels -> {
                    List<GroupMember> members = new ArrayList<GroupMember>();
                    for (UserInfoModel model : userInfoModels) {
                        // Every fetched user is shown unselected.
                        members.add(GroupMember.of(model, false, false));
                    }
                    return members;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(data -> isViewAttached())
                .subscribe(data -> getView().showSelectedMembers(data),
                        throwable -> {
                            RxUtils.NetErrorProcessor.call(throwable);
                            getView().showLoadError();
                        }));
    }


    @Override
    public void kickMembers(final GroupInfo info, final List<GroupMember> members) {
        long[] uids = toIdsAndUsers(members).first;
        // Tracking runs before the request, so it records the attempt whether or not the server
        // accepts it; uids keeps the order of members.
        AppLike.getTrackManager().track("kick_group_member", TrackParams.of(info.group_id(), Arrays.toString(uids)));

        // Only a success response leads to the IM entry. The error path goes to NetErrorProcessor
        // alone and does not call the view.
        addSubscription(groupRepo.leaveGroup(info.group_id(), uids)
                .doOnNext(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        List<EaseUser> easeUsers = new ArrayList<>(members.size());
                        for (GroupMember member : members) {
                            easeUsers.add(EaseUser.create(member.getMember().uid(), member.getMember().username(), null));
                        }
                        // Removed users are passed with null avatars and the tag owner_removed,
                        // for the IM group named by im_group_id.
                        imMessenger.addGroupMembers(info.im_group_id(), "owner_removed", easeUsers);
                    }

                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(aBoolean -> isViewAttached())
                .subscribe(booleanResult -> getView().onMembersUpdated(booleanResult.isSuccess()), RxUtils.NetErrorProcessor));
    }

    @Override
    public void inviteMembers(GroupInfo info, final List<GroupMember> members) {
        // Invites without the invite card, so the result arrives through onMembersUpdated.
        addMembersAndNotify(info, members, false);
    }

    /**
     * Adds members on the server. On success it refreshes group lists, posts the invite notice
     * and, if showGroupCard is true, sends the invite card. showGroupCard also picks the view
     * callback: onMembersUpdated for false, showGroupDetail for true.
     */
    private void addMembersAndNotify(final GroupInfo info, final List<GroupMember> members, boolean showGroupCard) {

        // The id array for the request and the EaseUser list for the notice come from one pass, so
        // their entries line up by index.
        Pair<long[], List<EaseUser>> uses = toIdsAndUsers(members);

        // These side effects run in doOnNext, before the view filter, so the group list refresh
        // and the IM notices still happen after the view has detached.
        addSubscription(groupRepo.addGroupMembers(info.group_id(), "invite", uses.first)
                .doOnNext(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        eventBus.post(new GroupListStub());
                        // uses.second is rewritten in place with remark names inside joinUserNames
                        // when any member has a remark, so code after this call must not expect
                        // the raw usernames.
                        sendInviteNotice(info.im_group_id(), uses.second, info);
                        if (showGroupCard) {
                            // The card is built from members, not uses.second, so remark names
                            // never reach it.
                            sendInviteCard(info, members);
                        }
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(aBoolean -> isViewAttached())
                .subscribe(booleanResult -> {
                    // Only the invite path reports the success flag. The create path always opens
                    // the group detail, even when the response is not a success.
                    if (!showGroupCard) {
                        getView().onMembersUpdated(booleanResult.isSuccess());

                    } else {
                        getView().showGroupDetail(info);
                    }

                }, (Throwable e) -> {

                    // Three server codes get their own toasts: 22601 shows
                    // group_join_inexistence_toast, 22608 shows chat_group_people_upper_limit and
                    // 22611 shows chat_group_create_verify_open. Any other error goes to
                    // NetErrorProcessor.
                    int errCode = RetrofitUtils.getErrorCode(e);
                    if (errCode == 22601) {
                        ToastUtils.show(R.string.group_join_inexistence_toast);

                    } else if (errCode == 22608) {
                        ToastUtils.show(R.string.chat_group_people_upper_limit);

                    } else if (errCode == 22611) {
                        ToastUtils.show(R.string.chat_group_create_verify_open);

                    } else {
                        RxUtils.NetErrorProcessor.call(e);
                    }
                    // Every error ends in onMembersUpdated(false), including the create path,
                    // where success would have called showGroupDetail.
                    getView().onMembersUpdated(false);
                }));

    }

    /**
     * Builds the invite card from at most the first four members, keeping their avatar urls.
     * Example: six members give photos for members one to four.
     */
    private void sendInviteCard(GroupInfo info, final List<GroupMember> members) {
        List<EaseUser> photos = new ArrayList<>();
        int i = 0;
        for (GroupMember m : members) {
            if (i < 4) {
                photos.add(EaseUser.create(m.getMember().uid(), m.getMember().username(), m.getMember().avatar_url()));
            } else {
                break;
            }
            i++;
        }

        // The card is created with an empty first argument and sent through syncGroup to the IM
        // group id.
        EaseGroupUtils easeGroupUtils = EaseGroupUtils.createInviteCard("", photos, info);
        imMessenger.syncGroup(info.im_group_id(), easeGroupUtils);
    }

    private void sendInviteNotice(String easeGroupId, List<EaseUser> users, GroupInfo info) {
        // The conversation is opened with the users list before joinUserNames can swap in remark
        // names, so this call sees the raw usernames.
        imMessenger.openGroupConversation(easeGroupId, "invite", users, info);
        // Send invite message
        StringBuilder names;
        // At most 40 names are joined. Example: 45 users give the first 40 names followed by "
        // ...". Because subList is a view, replacing its contents in joinUserNames also replaces
        // the first 40 entries of users.
        if (users.size() <= 40) {
            names = joinUserNames(users);
        } else {
            names = joinUserNames(users.subList(0, 40));
            names.append(" ...");
        }
        // The message text embeds the joined names, and users now carries any remark names set by
        // joinUserNames.
        imMessenger.updateGroupInfo(easeGroupId, EaseMessageFactory.createInviteMessage(context.getString(R.string.im_group_invite_notice, names.toString()), users, null), false);

    }

    /**
     * Returns ids and EaseUser entries in the order of members; an empty list gives an empty array
     * and an empty list.
     */
    private Pair<long[], List<EaseUser>> toIdsAndUsers(List<GroupMember> members) {
        long[] uids = new long[members.size()];
        List<EaseUser> users = new ArrayList<>();
        for (int i = 0, size = members.size(); i < size; i++) {
            UserInfoModel model = members.get(i).getMember();
            uids[i] = model.uid();
            users.add(EaseUser.create(model.uid(), model.username(), model.avatar_url()));
        }
        return Pair.create(uids, users);
    }

    @Override
    public void createGroup(String name, final List<GroupMember> members) {
        // Creates the group first. Members are invited with the invite card only when creation
        // succeeds and the view is still attached, and that path ends in showGroupDetail.
        addSubscription(groupRepo.createGroup(name)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(data -> isViewAttached())
                .subscribe(groupInfo -> {
                            addMembersAndNotify(groupInfo, members, true);

                            // addMembersAndNotify has only registered its request at this point,
                            // so this tracking does not wait for the invites.
                            AppLike.getTrackManager().track("create_group", TrackParams.of(groupInfo.id()));

                        },
                        throwable -> {
                            RxUtils.NetErrorProcessor.call(throwable);
                            // A failed create reports onCreateGroupError, and no invite request is
                            // made.
                            getView().onCreateGroupError();
                        }));
    }

    /**
     * Joins display names with the two-character delimiter "、 ", preferring each user's remark
     * over the username. Example: a user with remark Bo and one without a remark named Cy give
     * "Bo、 Cy".
     */
    private StringBuilder joinUserNames(List<EaseUser> users) {
        StringBuilder names = new StringBuilder();
        List<EaseUser> newUsers = new ArrayList<>();
        boolean newNames = false;
        for (EaseUser user : users) {
            // Blocks on the remark lookup for each user in turn, on whatever thread calls this
            // method.
            String remark = userRepo.userRemark(user.getUid()).toBlocking().first();
            if (!TextUtils.isEmpty(remark)) {
                names.append(remark);
                newUsers.add(user.withRemark(remark));
                newNames = true;
            } else {
                names.append(user.getUsername());
                newUsers.add(user);
            }
            names.append("、 ");
        }
        // The delimiter is two characters, so the last two are cut. An empty list leaves names
        // empty and skips this step.
        if (names.length() > 2) {
            names.delete(names.length() - 2, names.length()); // Remove last delimiter
        }
        // When any remark was used, the caller's list is replaced in place with copies that carry
        // the remark, so later readers of that list see the remarks.
        if (newNames) {
            users.clear();
            users.addAll(newUsers);
        }
        return names;
    }
}
