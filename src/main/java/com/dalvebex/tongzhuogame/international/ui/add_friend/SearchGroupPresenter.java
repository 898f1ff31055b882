/*
 * Drives group search and joining. searchGroups treats the typed text as a numeric group id and
 * fetches that group, joinGroup adds the current user as a member and then sets up the IM group,
 * and openGroup checks the IM side before deciding what to show. Requests are registered through
 * addSubscription, scheduled with RxUtils.rxSchedulerHelper and filtered on isViewAttached before
 * the view is touched. The join work runs inside doOnNext with blocking repository calls, so it
 * finishes before the view hears onGroupJoined. An exception thrown there goes to the same error
 * handler as a failed request.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import android.content.Context;

import androidx.annotation.NonNull;

import app.core.log.Logger;
import app.statistics.TrackParams;

import com.hyphenate.exceptions.HyphenateException;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.GroupSearchPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.GroupSearchView;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.NoPushGroupEvent;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.EaseUser;
import game.tongzhuo.im.provider.group.EaseGroupUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SearchGroupPresenter extends BaseEventPresenter<GroupSearchView> implements GroupSearchPresenter {

    private final EventBus bus;
    private final Context context;
    private final GroupRepo groupRepo;
    private final UserRepo userRepo;
    private final ConversationManager imManager;

    @Inject
    public SearchGroupPresenter(EventBus bus,
                         GroupRepo groupRepo,
                         ConversationManager imManager,
                         Context context,
                         UserRepo userRepo) {
        this.bus = bus;
        this.groupRepo = groupRepo;
        this.imManager = imManager;
        this.context = context;
        this.userRepo = userRepo;
    }

    /**
     * Calls setGroupPushBlocked with false for this group's IM id alone, then posts a
     * NoPushGroupEvent.
     */
    private void notifyGroupEntered(GroupInfo groupInfo) {
        List<String> imList = new ArrayList<String>(1);
        imList.add(groupInfo.im_group_id());
        // The result is not added through addSubscription and failures are only logged, so the
        // join flow neither waits for nor reports it.
        imManager.setGroupPushBlocked(imList, false)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(f -> bus.post(new NoPushGroupEvent()),
                        throwable -> Logger.log(throwable.toString(), new Object[0]));
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void searchGroups(String text) {
        // Zero doubles as "no id": null, empty or non-numeric text, a number too large for a long,
        // and a literal "0" all either throw or parse to 0, and each gives the empty state. For
        // example, "abc" throws, is caught and leaves 0, so the empty state shows; "12345" fetches
        // group 12345. Negative numbers parse and are fetched.
        long groupId = 0;
        try {
            groupId = Long.parseLong(text);
        } catch (Exception e) {
        }
        if (groupId == 0) {
            getView().showEmptyState();
        } else {
            // The fetched group is wrapped in a one-element list so showGroups can display it.
            addSubscription(groupRepo.refreshGroupInfo(groupId)
                    .map(groupInfo -> Collections.singletonList(groupInfo))
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(users -> isViewAttached())
                    .subscribe(users -> {
                        if (users != null && users.size() > 0) {
                            getView().showGroups(users);
                        } else {
                            getView().showEmptyState();
                        }
                    }, (throwable) -> {
                        // Errors are logged, and the empty state is shown only while a view is
                        // attached.
                        Logger.log(throwable.toString(), new Object[0]);
                        if (isViewAttached()) {
                            getView().showEmptyState();
                        }
                    }));
        }
    }

    @Override
    public void joinGroup(GroupInfo groupInfo) {
        // "search" is passed as the join source here and again when the IM group is opened and
        // synced below.
        addSubscription(
                groupRepo.addGroupMembers(groupInfo.group_id(), "search", AppLike.selfUid())
                        .doOnNext(t -> {
                            // The IM setup runs only for a successful result. An unsuccessful one
                            // skips it yet still reaches onGroupJoined in the subscriber.
                            if (t.isSuccess()) {
                                // create EaseGroup
                                List<EaseUser> users = new ArrayList<>();
                                // Only the current user, built from its own uid, name and avatar,
                                // is handed to openGroupConversation.
                                users.add(EaseUser.create(AppLike.selfUid(), AppLike.selfName(), AppLike.selfAvatar()));
                                // Blocking call: the stream waits here for the member list, and an
                                // error thrown from it becomes an error of the whole join stream.
                                GroupMembersInfo groupMembers = groupRepo.getGroupMembers(groupInfo.group_id()).toBlocking().first();
                                List<Long> uids = new ArrayList<>();
                                // At most the first four member uids are kept: a group of 10
                                // yields 4, and a group of 2 yields 2.
                                for (int i = 0; i < groupMembers.uids().size() && i < 4; i++) {
                                    uids.add(groupMembers.uids().get(i).uid());
                                }
                                // Unboxed into a long array because batchUserInfo takes long[].
                                long[] uidArray = new long[uids.size()];
                                for (int i = 0; i < uidArray.length; i++) {
                                    uidArray[i] = uids.get(i);
                                }
                                List<UserInfoModel> userInfoModels = userRepo.batchUserInfo(uidArray).toBlocking().first();
                                //join group im
                                imManager.openGroupConversation(groupInfo.im_group_id(), "search", users, groupInfo);
                                // The notice counts all members in groupMembers, not the capped
                                // four, so a group of 10 members shows 10.
                                String msg = context.getResources().getString(R.string.chat_group_self_join_notice, groupMembers.uids().size());
                                // The notice is stored under the IM group id before the group
                                // state is synced.
                                imManager.saveGroupNotice(groupInfo.im_group_id(), msg);
                                //sync group info
                                List<EaseUser> memberUsers = new ArrayList<>();
                                for (UserInfoModel userInfoModel : userInfoModels) {
                                    memberUsers.add(EaseUser.create(userInfoModel.uid(), userInfoModel.username(), userInfoModel.avatar_url()));
                                }
                                // The group state is built from the profiles of those first
                                // members, not from the self entry used when opening the
                                // conversation.
                                imManager.syncGroup(groupInfo.im_group_id(), EaseGroupUtils.buildGroupState("search", memberUsers, groupInfo));
                                // Posted only after the conversation, notice and group state are
                                // set up.
                                bus.post(StateHolder.ofActive());
                                //hanle mute group
                                notifyGroupEntered(groupInfo);
                                //track
                                AppLike.getTrackManager().track("join_group", TrackParams.create(groupInfo.id(), 0L, 2));
                            }
                        })
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(i -> isViewAttached())
                        .subscribe(i -> {
                            // Reports the GroupInfo passed in, not anything returned by the
                            // server.
                            getView().onGroupJoined(groupInfo);
                        }, (throwable) -> {
                            if (isViewAttached()) {
                                getView().onJoinGroupFailed();
                            }
                            // Each of the three listed codes gets its own toast string, and any
                            // other error goes to NetErrorProcessor. The toast is shown whether or
                            // not a view is attached, after onJoinGroupFailed when one is.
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
                        })
        );
    }



    @Override
    public void openGroup(GroupInfo groupInfo) {
        // Checks the group on the IM side. A null group is reported through openGroupIntroduction with
        // group_id; any other result counts as joined.
        addSubscription(imManager.fetchGroupInfo(groupInfo.im_group_id(), false)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(user -> isViewAttached())
                .subscribe(group -> {
                    if (group == null) {
                        getView().openGroupIntroduction(groupInfo.group_id());
                    } else {
                        getView().onGroupJoined(groupInfo);
                    }
                }, (throwable) -> {
                    // A HyphenateException with code 401 calls onGroupJoined when a view is
                    // attached. Other Hyphenate codes are ignored, and only non-Hyphenate errors
                    // go to NetErrorProcessor.
                    if (throwable instanceof HyphenateException) {
                        int errorCode = ((HyphenateException) throwable).getErrorCode();
                        if (errorCode == 401 && isViewAttached()) {
                            getView().onGroupJoined(groupInfo);
                        }
                    } else {
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                }));
    }
}
