/*
 * Shows a small borderless, undimmed dialog listing which members of a group chat are online, as a
 * horizontal row of avatars under an online count. Once the view is ready, the adapter is set up
 * and polling starts. Polling asks the online service for every member's status right away and
 * then every two minutes. Each answer feeds renderOnlineMembers, which loads profiles and VIP
 * marks for the online uids and replaces the adapter data. Group data and the member list must be
 * set through newInstance before the dialog is shown, because polling, rendering and the
 * add-member rule all read them.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.adapter.GroupMemberAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

public class OnLineMembersDialog extends BaseDialogFragment {

    @BindView(R.id.mOnlineTv)
    TextView mOnlineTv;
    @BindView(R.id.mOnlineRv)
    RecyclerView mOnlineRv;

    @Inject
    UserRepo userRepo;
    @Inject
    VipRepo vipRepo;
    @Inject
    GroupApi groupApi;
    @Inject
    OnlineApi onlineApi;

    /**
     * Set once by bindData and read by polling, rendering and the adapter callbacks; both are held
     * in plain fields, not in fragment arguments.
     */
    private GroupData groupData;
    private GroupMembersInfo membersInfo;
    private GroupMemberAdapter adapter;
    private int lastCount;
    /**
     * Holds the uid of every member in membersInfo, not only the online ones; renderOnlineMembers
     * rebuilds it on each poll, and it is handed to GroupManagerActivity when adding members.
     */
    private ArrayList<Long> onlineUids = new ArrayList<>();
    /**
     * Optional callback run after the dialog is dismissed; while null, nothing is called.
     */
    private Action0 dismissListener;

    private void loadOnlineMembers() {
        List<GroupMembersInfo.GroupMemberUid> uidList = membersInfo.uids();
        List<GroupMembersInfo.GroupMemberUid> onlineUids = new ArrayList<>();
        for (GroupMembersInfo.GroupMemberUid uid : uidList) {
            if (uid.active()) {
                onlineUids.add(uid);
            }
            this.onlineUids.add(uid.uid());
        }

        long[] uidArr = new long[onlineUids.size()];
        for (int i = 0; i < onlineUids.size(); i++) {
            uidArr[i] = onlineUids.get(i).uid();
        }

        addSubscription(Observable.combineLatest(
                userRepo.batchUserInfo(uidArr), vipRepo.vipCheck(uidArr),
                (uidInfoList, vipUids) -> {
                    List<GroupMemberItem> groupMemberItems = new ArrayList<>();
                    for (int i = 0, size = uidInfoList.size(); i < size; i++) {
                        UserInfoModel userInfoModel = uidInfoList.get(i);
                        if (vipUids != null && vipUids.contains(userInfoModel.uid())) {
                            if (userInfoModel instanceof Friend) {
                                userInfoModel = Friend.setVip(((Friend) userInfoModel));
                            } else if (userInfoModel instanceof NonFriend) {
                                userInfoModel = NonFriend.setVip(((NonFriend) userInfoModel));
                            }
                        }
                        groupMemberItems.add(GroupMemberItem.create(userInfoModel, true));
                    }
                    return groupMemberItems;
                })
                .compose(RxUtils.<List<GroupMemberItem>>rxSchedulerHelper())
                .subscribe(groupMemberItems -> {
                    boolean isFull = groupData.upper_limit() != null && groupData.upper_limit() - groupMemberItems.size() <= 0;

                    // 判断群主并且非满员
                    if (isFull || !AppLike.isMyself(groupData.owner_uid())) {
                        loadGroupSetting(groupData.group_id());
                    } else {
                        // 自己是群主
                        groupMemberItems.add(GroupMemberItem.createAddMemberItem());
                    }

                    groupMemberItems.add(GroupMemberItem.createAllMembersItem());
                    adapter.replaceData(groupMemberItems);
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void setupAdapter() {
        adapter = new GroupMemberAdapter(R.layout.item_im_group_member, true);
        // Members scroll in a single horizontal row.
        mOnlineRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.bindToRecyclerView(mOnlineRv);
        // The no-op base lets this listener override only the three callbacks it needs.
        adapter.setMemberActionListener(new GroupMemberAdapter.NoOpMemberActionListener() {
            @Override
            public void onMemberClick(long uid) {
                startActivity(ProfileActivity.newInstance(uid, "group", "group"));
            }

            @Override
            public void onAddMember() {
                // Passes mode 1, the group info map and the full member uid list gathered by the
                // polls; groupData is read here without the null check that onShowAllMembers
                // makes.
                startActivity(GroupManagerActivity.getInstance(1, groupData.mapInfo(), onlineUids));
            }

            @Override
            public void onShowAllMembers() {
                startActivity(GroupSettingActivity.getIntent("", "", "GroupMembersFragment", groupData != null ? groupData.mapInfo() : null));
            }
        });
    }

    /**
     * Turns one status reply, keyed by uid string, into the online count text and a freshly built
     * member list that replaces the adapter data.
     */
    private void renderOnlineMembers(Map<String, Integer> data) {
        // The raw status map goes to the adapter as well, so items can show each member's state.
        adapter.setOnlineStatusMap(data);
        onlineUids.clear();
        for (GroupMembersInfo.GroupMemberUid uid : membersInfo.uids()) {
            onlineUids.add(uid.uid());
        }
        List<Long> uidList = new ArrayList<>();
        // Only entries whose value is exactly 1 count as online; null, 0 and other values are
        // skipped, and a non-numeric key makes Long.parseLong throw. For {"11":1,"22":0,"33":null}
        // only uid 11 is kept, so the header shows 1.
        if (data != null && data.size() > 0) {
            Set<String> uidSetList = data.keySet();
            for (String uid : uidSetList) {
                if (data.get(uid) != null && data.get(uid) == 1) {
                    uidList.add(Long.parseLong(uid));
                }
            }
        }

        long[] uidArray = new long[uidList.size()];
        for (int i = 0; i < uidList.size(); i++) {
            uidArray[i] = uidList.get(i);
        }

        // The count comes from the status map, not from how many profiles load later.
        mOnlineTv.setText(getString(R.string.im_group_dialog_online_count_formatter, uidList.size()));
        // combineLatest waits until both the profile batch and the VIP check have emitted, then
        // pairs their latest values; items keep the order batchUserInfo returns.
        addSubscription(Observable.combineLatest(
                userRepo.batchUserInfo(uidArray), vipRepo.vipCheck(uidArray),
                (uidInfoList, vipUids) -> {
                    List<GroupMemberItem> groupMemberItems = new ArrayList<>();
                    for (int i = 0, size = uidInfoList.size(); i < size; i++) {
                        UserInfoModel userInfoModel = uidInfoList.get(i);
                        // A member found in vipUids is replaced by a VIP copy of its model; types
                        // other than Friend and NonFriend pass through unchanged, and a null VIP
                        // result leaves every member as is.
                        if (vipUids != null && vipUids.contains(userInfoModel.uid())) {
                            if (userInfoModel instanceof Friend) {
                                userInfoModel = Friend.setVip(((Friend) userInfoModel));
                            } else if (userInfoModel instanceof NonFriend) {
                                userInfoModel = NonFriend.setVip(((NonFriend) userInfoModel));
                            }
                        }
                        groupMemberItems.add(GroupMemberItem.create(userInfoModel, true));
                    }
                    return groupMemberItems;
                })
                .compose(RxUtils.<List<GroupMemberItem>>rxSchedulerHelper())
                .subscribe(groupItems -> {
                    // Counts all group members. A null upper_limit means the group is
                    // never full; with upper_limit 50 and 50 members, isFull is true.
                    boolean isFull = groupData.upper_limit() != null && groupData.upper_limit() - membersInfo.uids().size() <= 0;

                    // 判断群主并且非满员
                    if (isFull || !AppLike.isMyself(groupData.owner_uid())) {
                        loadGroupSetting(groupData.group_id());
                    } else {
                        // 自己是群主
                        groupItems.add(GroupMemberItem.createAddMemberItem());
                    }

                    // The all-members entry always goes last, because loadGroupSetting inserts its
                    // add-member entry just before the final item.
                    groupItems.add(GroupMemberItem.createAllMembersItem());
                    adapter.replaceData(groupItems);
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_online_members;
    }

    // 每两分钟刷新一次成员在线状态
    protected void startPolling() {
        // The uids are joined once into a comma list, so members 11, 22 and 33 give "11,22,33",
        // and that same string is sent on every tick. With a null or empty member list no poll
        // starts and the list stays empty.
        List<GroupMembersInfo.GroupMemberUid> uidList = membersInfo.uids();
        if (uidList != null && uidList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < uidList.size(); i++) {
                builder.append(uidList.get(i).uid());
                if (i < uidList.size() - 1) {
                    builder.append(",");
                }
            }

            // interval(0, 2, MINUTES) fires at once and then every two minutes; each tick adds its
            // own request subscription, and every reply re-renders the whole list.
            addSubscription(Observable.interval(0, 2, TimeUnit.MINUTES)
                            .subscribe(l -> {
                                addSubscription(onlineApi.multipleUserStatus(builder.toString())
                                        .compose(RxUtils.rxSchedulerHelper())
                                        .subscribe(stringIntegerMap -> {
                                            renderOnlineMembers(stringIntegerMap);
                                        }, RxUtils.IgnoreErrorProcessor));
                            })
            );
        }
    }

    @Override
    protected int getGravity() {
        // Anchored top-left; with zero dim and a fixed 155 dp height, the dialog sits as a strip
        // over the screen without darkening it.
        return Gravity.LEFT | Gravity.TOP;
    }

    @Override
    protected float getDimAmount() {
        return 0.0f;
    }

    @OnClick(R.id.mBg)
    public void onBgClick() {
        // The background view fills the area outside the strip, so tapping it closes the dialog.
        dismissDialog();
    }

    @Override
    protected int getDialogHeight() {
        return DensityUtils.dp2px(155);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base class handles dismissal first; the listener runs afterwards.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.call();
        }
    }

    /**
     * The only way to supply member and group data: both are stored straight into fields before
     * the fragment is shown.
     */
    public static OnLineMembersDialog newInstance(GroupMembersInfo membersInfo, GroupData groupData) {
        OnLineMembersDialog dialog = new OnLineMembersDialog();
        dialog.bindData(membersInfo, groupData);

        return dialog;
    }

    private void bindData(GroupMembersInfo membersInfo, GroupData groupData) {
        this.membersInfo = membersInfo;
        this.groupData = groupData;
    }

    @Override
    protected void injectDependencies() {
        // Must run before the view is ready, since polling and rendering use the injected
        // services.
        getComponent(ConversationInjectionComponent.class).inject(this);
    }

    @Override
    protected void onViewReady(View view) {
        // setupAdapter must run before startPolling, because the first tick fires immediately and
        // renderOnlineMembers writes straight into the adapter.
        setupAdapter();
        startPolling();
    }

    @Override
    protected void onPrepareDestroy() {
    }

    /**
     * Fetches the group settings and, for a non-owner in a group that needs no approval to join
     * and still has room, inserts the add-member entry. With upper_limit 50 and 49 members, 50 -
     * 49 = 1 > 0, so the entry is added; with 50 members it is not. Owners never get an entry
     * here.
     */
    private void loadGroupSetting(long groupId) {
        addSubscription(groupApi.getGroupSetting(groupId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(groupSettingInfo -> {
                    // 非群主且群设置无需申请时，也显示添加入口
                    if (!AppLike.isMyself(groupData.owner_uid()) && groupSettingInfo.need_apply() == 0
                            && (groupData.upper_limit() == null || groupData.upper_limit() - membersInfo.uids().size() > 0)) {
                        // Inserting at size - 1 places the entry before the all-members item;
                        // notifyDataSetChanged redraws the whole list because the data was changed
                        // directly.
                        adapter.getData().add(adapter.getData().size() - 1, GroupMemberItem.createAddMemberItem());
                        adapter.notifyDataSetChanged();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    protected int getThemeStyle() {
        return -1;
    }

    public void setDismissListener(Action0 dismissListener) {
        // Replaces any earlier listener; pass null to stop callbacks.
        this.dismissListener = dismissListener;
    }
}
