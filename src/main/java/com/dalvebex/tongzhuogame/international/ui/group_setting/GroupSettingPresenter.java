/*
 * Loads and changes a group's settings for GroupSettingView: group info with its members, the
 * server-side setting, push muting, the icon, the recommend and verify flags, leaving and
 * dissolving. Each operation builds an Rx chain and registers it with addSubscription, and many
 * chains drop results with isViewAttached before calling the view. refreshGroupInfo leads into
 * loadMembers, which joins member uids with user profiles and VIP status to build GroupMemberItem
 * rows. Changes that other screens must see are broadcast on the injected EventBus as
 * NoPushGroupEvent, ConversationState and StateHolder.ofActive().
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import androidx.core.util.Pair;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.chat.notify.ConversationManager;
import app.chat.notify.ImNotificationManager;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.types.PatchGroupInfo;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaUtil;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.NoPushGroupEvent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupSettingPresenterContract;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupSettingView;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationState;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;

import game.tongzhuo.im.provider.group.EaseMessageFactory;
import game.tongzhuo.im.provider.group.EaseUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import app.statistics.TrackParams;

@PerActivity
public class GroupSettingPresenter extends BaseEventPresenter<GroupSettingView> implements GroupSettingPresenterContract {

    private final EventBus eventBus;
    private final ConversationManager imManager;
    private final UserRepo userRepo;
    private final GroupRepo groupRepo;
    private final MultiMediaApi multiMediaApi;
    private final Context context;
    private final ImNotificationManager imHelper;
    private final CommonApi commonApi;
    private final Resources resources;
    private final VipRepo vipRepo;
    private final GroupApi groupApi;
    private final OnlineApi onlineApi;

    @Inject
    GroupSettingPresenter(EventBus eventBus, ConversationManager imManager,
                          UserRepo userRepo, GroupRepo groupRepo,
                          MultiMediaApi multiMediaApi, Context context,
                          ImNotificationManager imHelper, CommonApi commonApi, VipRepo vipRepo,
                          GroupApi groupApi, Resources resources, OnlineApi onlineApi) {
        this.eventBus = eventBus;
        this.imManager = imManager;
        this.userRepo = userRepo;
        this.groupRepo = groupRepo;
        this.multiMediaApi = multiMediaApi;
        this.context = context;
        this.commonApi = commonApi;
        this.imHelper = imHelper;
        this.vipRepo = vipRepo;
        this.resources = resources;
        this.groupApi = groupApi;
        this.onlineApi = onlineApi;
    }

    // Pairs the group with its members; a group without an owner gets no members.
    private Func1<GroupInfo, Pair<GroupInfo, GroupMembersInfo>> groupMembersMapper() {
        return group_info -> {
            GroupMembersInfo membersInfo = null;
            if (group_info.owner_uid() != null && group_info.owner_uid() != 0) {
                // toBlocking().first() waits on the running thread for the first member list, so
                // this map step stalls its stream until the members arrive. An error or an empty
                // result becomes an exception, which map turns into onError for the subscriber.
                membersInfo = groupRepo.getGroupMembers(group_info.group_id()).toBlocking().first();
            }
            return Pair.create(group_info, membersInfo);
        };
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void refreshGroupInfo(@NonNull String imGroupId) {
        // The single id is wrapped in an array because refreshGroupInfo takes several ids, and
        // each emitted GroupInfo is paired with its members before reaching the subscriber.
        addSubscription(groupRepo.refreshGroupInfo(new String[]{imGroupId})
                .map(groupMembersMapper())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(map -> isViewAttached())
                .subscribe(pair -> {
                    // An owner uid of null or 0 is read as a dissolved group. In that case the
                    // mapper skipped the member fetch and pair.second is null. loadMembers is
                    // reached only in the else branch, where the members were fetched.
                    if (pair.first.owner_uid() == null || pair.first.owner_uid() == 0) {
                        getView().onGroupDissolved();
                    } else {
                        getView().onGroupInfoLoaded(pair.first);
                        loadMembers(pair.second);
                    }
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void markGroupRead(@NonNull String currentGroupId) {
        imManager.markGroupRead(currentGroupId);
    }

    @Override
    public void loadGroupSetting(long group_id) {
        addSubscription(groupApi.getGroupSetting(group_id)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(it -> isViewAttached())
                .subscribe(groupSettingInfo -> getView().onSettingLoaded(groupSettingInfo), RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void loadMuteStatus(String imGroupId) {
        // The group counts as muted when its id appears in the list from getGroupIds, and a null
        // list counts as not muted. On error the switch falls back to unchecked.
        addSubscription(imManager.getGroupIds()
                .map(groups -> groups != null && groups.contains(imGroupId))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(it -> isViewAttached())
                .subscribe(isInList -> getView().setMuteChecked(isInList), error -> getView().setMuteChecked(false))
        );
    }

    private void updateGroupIcon(final GroupInfo groupInfo, String imageUrl) {
        // Saves the new icon URL on the server. For each patched group, doOnNext adds a notice to
        // its IM conversation using im_group_change_icon_notice, with the current user as both the
        // named user and the sender. The result is ignored and network errors go to
        // NetErrorProcessor. No attach filter is applied because nothing here touches the view.
        addSubscription(groupRepo.patchGroupInfo(groupInfo.group_id(), PatchGroupInfo.patchGroupIcon(imageUrl))
                .doOnNext(group -> {
                    imManager.updateGroupInfo(group.im_group_id(),
                            EaseMessageFactory.createNotice(
                                    context.getString(R.string.im_group_change_icon_notice, AppLike.selfName()), null,
                                    EaseUser.create(AppLike.selfUid(), AppLike.selfName(), null)), false);
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(b -> RxUtils.idleAction(), RxUtils.NetErrorProcessor)
        );
    }

    /**
     * Expects a non-null groupMembers. A null or empty uid list returns without a request, so the
     * view's member list is not refreshed in that case.
     */
    public void loadMembers(GroupMembersInfo groupMembers) {
        List<GroupMembersInfo.GroupMemberUid> memberList = groupMembers.uids();
        if (memberList != null && memberList.size() > 0) {
            // Copies the member uids, in list order, into the long[] that both batch lookups take.
            long[] uids = new long[memberList.size()];
            for (int i = 0, l = memberList.size(); i < l; i++) {
                uids[i] = memberList.get(i).uid();
            }
            // zip waits for one emission from each of the three sources and combines them once.
            // memberList is wrapped with just so the combiner receives it alongside the two
            // lookups.
            addSubscription(rx.Observable.zip(
                    rx.Observable.just(memberList),
                    userRepo.batchUserInfo(uids),
                    vipRepo.vipCheck(uids),
                    (groupMemberUids, userInfoModels, vips) -> {
                        List<GroupMemberItem> groupMemberItemList = new ArrayList<>();
                        // Indexes the members by uid so each profile can find its active flag
                        // without scanning the list.
                        Map<Long, GroupMembersInfo.GroupMemberUid> activeMap = new HashMap<>(groupMemberUids.size());
                        for (GroupMembersInfo.GroupMemberUid groupMemberUid : groupMemberUids) {
                            activeMap.put(groupMemberUid.uid(), groupMemberUid);
                        }
                        UserInfoModel userInfoModel;
                        // Rows follow the order of userInfoModels, not memberList. For example,
                        // members 5 (active) and 9 (inactive) with vips containing 9 give a row
                        // for 5 as returned and a row for 9 whose model is first marked VIP,
                        // carrying active false.
                        for (int i = 0, l = userInfoModels.size(); i < l; i++) {
                            userInfoModel = userInfoModels.get(i);
                            // When vips is null, no member is marked. Only Friend and NonFriend
                            // models have a VIP copy, so other model types pass through unmarked.
                            if (vips != null && vips.contains(userInfoModel.uid())) {
                                if (userInfoModel instanceof Friend) {
                                    userInfoModel = Friend.setVip((Friend) userInfoModel);
                                } else if (userInfoModel instanceof NonFriend) {
                                    userInfoModel = NonFriend.setVip((NonFriend) userInfoModel);
                                }
                            }
                            // Relies on every uid returned by batchUserInfo being one of the
                            // requested member uids, because the map lookup result is dereferenced
                            // directly.
                            GroupMemberItem groupMemberItem = GroupMemberItem.create(userInfoModel, activeMap.get(userInfoModel.uid()).active());
                            groupMemberItemList.add(groupMemberItem);
                        }
                        return groupMemberItemList;
                    }
            ).compose(RxUtils.rxSchedulerHelper())
                    .filter(it -> isViewAttached())
                    .subscribe(groupMemberItems -> getView().onMembersLoaded(groupMemberItems), RxUtils.NetErrorProcessor));
        }
    }

    @Override
    public void updateMuteStatus(String imGroupId, final boolean noPush) {
        // setGroupPushBlocked takes a list, so the single id is wrapped in one.
        List<String> groupIds = new ArrayList<>(1);
        groupIds.add(imGroupId);
        // The threads are set explicitly here rather than through rxSchedulerHelper: the IM call
        // is subscribed on the io scheduler and its result is delivered on the main thread.
        addSubscription(imManager.setGroupPushBlocked(groupIds, noPush)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // NoPushGroupEvent is posted for any emitted result, whatever its value, and
                    // it carries no group id. Errors are ignored and post nothing.
                    eventBus.post(new NoPushGroupEvent());
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void dissolveGroup(GroupInfo groupInfo, List<Long> statusList) {
        AppLike.getTrackManager().track("disband_group", TrackParams.of(groupInfo.id()));
        // The unread count is cleared before the request, so it stays cleared even if dissolving
        // fails.
        imManager.clearUnread(groupInfo.im_group_id());
        addSubscription(groupRepo.dissolveGroup(groupInfo.group_id())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(ignore -> {
                            // On success this follows the same steps as a successful leaveGroup:
                            // deleteLocalConversation, then ConversationState and StateHolder.ofActive() to
                            // eventBus.
                            imManager.deleteLocalConversation(groupInfo.im_group_id());
                            eventBus.post(new ConversationState(groupInfo.im_group_id()));
                            eventBus.post(StateHolder.ofActive());
                            getView().onGroupDissolved();
                        }, RxUtils.NetErrorProcessor)
        );
    }

    @Override
    public void uploadGroupIcon(String path, GroupInfo groupInfo) {
        // An empty or null path reports failure at once, without any upload.
        if (TextUtils.isEmpty(path)) {
            getView().onUploadFailed();
            return;
        }
        addSubscription(rx.Observable.just(path)
                .flatMap(MultiMediaUtil.uploadHeadImg(multiMediaApi, context))
                .map(mediaUrl -> Pair.create(mediaUrl, commonApi.verifyImage(
                        "",
                        mediaUrl.getPic_url(),
                        "group",
                        String.valueOf(groupInfo.group_id()))
                        .toBlocking().first()))
                .compose(RxUtils.rxSchedulerHelper())
                .doOnNext(pair -> {
                    // A rejected image notifies the view and is then dropped by the filter below.
                    // Neither the icon update nor onUploadFailed runs for it.
                    if (!pair.second.isPass()) {
                        getView().onSensitiveContent();
                    }
                })
                .filter(pair -> pair.second.isPass())
                .map(pair -> pair.first)
                .filter(it -> isViewAttached())
                .subscribe(mediaUrl -> {
                    // updateGroupIcon saves the URL on the server in its own subscription. The
                    // view is told straight away, with both the remote URL and the local path,
                    // without waiting for that save.
                    updateGroupIcon(groupInfo, mediaUrl.getPic_url());
                    getView().onIconUploaded(mediaUrl.getPic_url(), path);
                }, throwable -> {
                    // Any failure in the upload, the verification or the delivery reports
                    // onUploadFailed and is then passed to NetErrorProcessor.
                    getView().onUploadFailed();
                    RxUtils.NetErrorProcessor.call(throwable);
                })
        );
    }

    @Override
    public void showUserNameToast(int status, long uid) {
        // status is used as a string resource id whose format takes the other user's remark or
        // name, passed through TextEllipsis.ellipsize with limit 8. The toast does not use the
        // view, so no attach check is made.
        addSubscription(userRepo.otherUserInfo(uid, false).compose(RxUtils.rxSchedulerHelper())
                .subscribe(userInfoModel -> ToastUtils.show(resources.getString(status, TextEllipsis.ellipsize(UserRepo.usernameOrRemark(userInfoModel), 8))), RxUtils.IgnoreErrorProcessor));

    }

    @Override
    public void setRecommend(long userGroupId, boolean recommendState) {
        // The boolean is sent as 1 or 0, both to tracking and to patchGroupRecommend, and the
        // response is ignored.
        AppLike.getTrackManager().track("group_setting_recommend", TrackParams.of(userGroupId, recommendState?1:0));
        addSubscription(groupApi.patchGroupRecommend(userGroupId, recommendState ? 1 : 0)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(it -> isViewAttached())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void setVerify(long userGroupId, boolean verifyState, String imGroupId) {
        addSubscription(groupApi.patchGroupVerify(userGroupId, verifyState ? 1 : 0)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(it -> isViewAttached())
                .subscribe(it -> {
                    // Only turning verification on triggers setDraft on the group's IM
                    // conversation, and only after the server accepts the change. Turning it off
                    // does nothing locally.
                    if (verifyState) {
                        imManager.setDraft(imGroupId);
                    }
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void leaveGroup(GroupInfo groupInfo) {
        AppLike.getTrackManager().track("leave_group", TrackParams.of(groupInfo.id()));
        // The group's IM id is registered with imHelper before the request, and the error path
        // resets it to null.
        imHelper.setCurrentUsername(groupInfo.im_group_id());
        addSubscription(
                groupRepo.leaveGroup(groupInfo.group_id(), AppLike.selfUid())
                        .compose(RxUtils.rxSchedulerHelper())
                        .doOnNext(result -> {
                            if (result.isSuccess()) {
                                imManager.deleteLocalConversation(groupInfo.im_group_id());
                                eventBus.post(new ConversationState(groupInfo.im_group_id()));
                                eventBus.post(StateHolder.ofActive());
                            }
                        })
                        .filter(it -> isViewAttached())
                        .subscribe(result -> getView().onLeaveResult(result.isSuccess()), throwable -> {
                            imHelper.setCurrentUsername(null);
                            getView().onLeaveResult(false);
                            RxUtils.NetErrorProcessor.call(throwable);
                        })
        );
    }

    @Override
    public void loadOnlineStatus(String joinString) {
        // An empty joinString returns without a request, and the view gets no callback.
        if (TextUtils.isEmpty(joinString)) return;
        addSubscription(onlineApi.multipleUserStatus(joinString)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(map -> getView().onOnlineStatusLoaded(map), RxUtils.IgnoreErrorProcessor));

    }
}
