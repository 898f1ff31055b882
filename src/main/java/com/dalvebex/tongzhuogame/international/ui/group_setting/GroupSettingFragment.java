/*
 * Group settings screen that shows a group's icon, name, ID, notice, description, members and
 * switches, and sends the user's edits to a presenter. onCreate reads the IM group id from the
 * arguments, and bindViews wires the listeners and asks the presenter for group info and mute
 * status. Results come back through the view callbacks: onGroupInfoLoaded stores the groupInfo
 * that most handlers read, onMembersLoaded fills the member grid, requests settings and starts
 * online-status polling, and onSettingLoaded syncs the owner switches. Ownership comes from
 * comparing owner_uid with the current user and decides which edits are offered. Editors and the
 * member list open through the host navigator, and GroupUpdateEvent posts patch the cached
 * groupInfo and views.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupSettingInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.adapter.GroupMemberAdapter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.di.GroupSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupSettingPresenterContract;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupSettingView;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.ClipboardHelper;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import onactivityresult.ActivityResult;
import onactivityresult.OnActivityResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupSettingFragment extends BaseFragment<GroupSettingView, GroupSettingPresenterContract> implements GroupSettingView {

    /**
     * Shared with GroupSettingFragment$$OnActivityResult, which forwards a RESULT_OK result with
     * this code to onReplaceFeatureResult.
     */
    public static final int REQUEST_PICK_IMAGE = 333;
    /**
     * Caps the member tiles in the grid: with 20 members, 15 are shown and the "see more" row
     * reports 20.
     */
    private static final int MAX_VISIBLE_MEMBERS = 15;
    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mGroupIconOwner)
    SimpleDraweeView mGroupIconOwner;
    @BindView(R.id.mGroupIconLayout)
    View mGroupIconLayout;
    @BindView(R.id.mIconArrow)
    ImageView mIconArrow;
    @BindView(R.id.mGroupNameOwner)
    TextView mGroupNameOwner;
    @BindView(R.id.mGroupNameLayout)
    View mGroupNameLayout;
    @BindView(R.id.mNameArrow)
    ImageView mNameArrow;
    @BindView(R.id.mGroupIDOwner)
    TextView mGroupIDOwner;
    @BindView(R.id.mGroupIDLayout)
    View mGroupIDLayout;
    @BindView(R.id.mTvBulletin)
    TextView mTvBulletin;
    @BindView(R.id.mGroupDescLayout)
    View mGroupDescLayout;
    @BindView(R.id.mTvBulletinNone)
    TextView mTvBulletinNone;
    @BindView(R.id.mGroupBulletinLayout)
    View mGroupBulletinLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSeeMoreTv)
    TextView mSeeMoreTv;
    @BindView(R.id.mSeeMoreFl)
    FrameLayout mSeeMoreFl;
    @BindView(R.id.mLeaveGroup)
    TextView mLeaveGroup;
    @BindView(R.id.mTvDesc)
    TextView mTvDesc;
    @BindView(R.id.mTvDescNone)
    TextView mTvDescNone;
    @BindView(R.id.mGroupMuteLayout)
    View mGroupMuteLayout;
    @BindView(R.id.mSwitchMute)
    SwitchButton mSwitchMute;
    @BindView(R.id.mGroupRecommendLayout)
    View mGroupRecommendLayout;
    @BindView(R.id.mSwitchRecommend)
    SwitchButton mSwitchRecommend;
    @BindView(R.id.mGroupShareLayout)
    View mGroupShareLayout;
    @BindView(R.id.mGroupReportLayout)
    View mGroupReportLayout;
    @BindView(R.id.mSwitchVerify)
    SwitchButton mSwitchVerify;
    @BindView(R.id.mGroupVerifyLayout)
    View mGroupVerifyLayout;
    /**
     * IM group id from the "im_group_id" argument. It is used for refresh, mute and mark-read
     * calls, while settings, verify and recommend use the numeric groupInfo.group_id().
     */
    String groupId;
    String channel;
    private GroupMemberAdapter memberAdapter;
    /**
     * Null until onGroupInfoLoaded runs, so the click handlers check it and return early.
     */
    private GroupInfo groupInfo;
    /**
     * Set only when the attaching activity implements GroupSettingNavigator, and cleared again in
     * onDetach.
     */
    private GroupSettingNavigator host;
    /**
     * Uids of regular members from the latest member load, passed to GroupManagerActivity and
     * copied when dissolving.
     */
    private ArrayList<Long> selectedUids = new ArrayList<>();

    /**
     * Progress started here is stopped by onIconUploaded, onUploadFailed or onSensitiveContent,
     * depending on how the upload ends.
     */
    private void uploadGroupIcon(String path) {
        showProgress();
        ToastUtils.showInfo(R.string.edit_profile_uploading);
        presenter.uploadGroupIcon(path, groupInfo);
    }

    /**
     * Two independent requests. Group info arrives through onGroupInfoLoaded and mute state
     * through setMuteChecked.
     */
    private void loadGroupData() {
        presenter.refreshGroupInfo(groupId);
        presenter.loadMuteStatus(groupId);
    }

    /**
     * Requests storage and camera permissions. If they are granted, it opens a single-image picker
     * whose result returns through onActivityResult under REQUEST_PICK_IMAGE. If they are denied,
     * it offers a dialog that leads to the app settings. Errors from the permission stream are
     * ignored.
     */
    private void pickGroupIcon() {
        if (getActivity() == null) {
            return;
        }
        addSubscription(new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        com.zhihu.matisse.Matisse.from(this)
                                .choose(com.zhihu.matisse.MimeType.ofImage())
                                .maxSelectable(1)
                                .spanCount(3)
                                .thumbnailScale(0.85f)
                                .showSingleMediaType(true)
                                .restrictOrientation(1)
                                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                .forResult(REQUEST_PICK_IMAGE);
                    } else {
                        PermissionSettings.showGoSettingDialog(getContext(), R.string.send_image_request_permission_fail, getChildFragmentManager());
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void bindGroupInfo() {
        // The icon URL is normalized before parsing, so the drawee gets a well-formed Uri.
        mGroupIconOwner.setImageURI(Uri.parse(ImageUrlUtils.normalizeUrl(groupInfo.icon_url())));
        mGroupNameOwner.setText(groupInfo.name());
        // The notice views change only for a non-empty notice. An empty one leaves the layout's
        // default visibility.
        if (!TextUtils.isEmpty(groupInfo.notice())) {
            mTvBulletinNone.setVisibility(View.INVISIBLE);
            mTvBulletin.setVisibility(View.VISIBLE);
            mTvBulletin.setText(groupInfo.notice());
        }
        // Non-owners lose the description row, so only the owner can reach the editGroupDesc
        // listener.
        if (!AppLike.isMyself(groupInfo.owner_uid())) {
            mGroupDescLayout.setVisibility(View.GONE);
        }
        mGroupIDOwner.setText(String.valueOf(groupInfo.group_id()));
        // The label and the report row both depend on ownership: owners get the owner leave text
        // and no report row.
        mLeaveGroup.setText(isOwner() ? getString(R.string.im_group_onwer_leave) : getString(R.string.im_group_member_leave));
        if (isOwner()) {
            mGroupReportLayout.setVisibility(View.GONE);
        }
    }

    private void hideArrows() {
        mIconArrow.setVisibility(View.GONE);
        mNameArrow.setVisibility(View.GONE);
    }

    /**
     * The three switches fire on user toggles. The server-sync paths use setCheckedNoEvent so that
     * loading state does not send it straight back to the presenter.
     */
    private void bindClickListeners() {
        mSwitchMute.setOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.updateMuteStatus(groupId, isChecked);
        });

        mSwitchVerify.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (groupInfo != null) {
                presenter.setVerify(groupInfo.group_id(), isChecked, groupInfo.im_group_id());
            }
        });

        mSwitchRecommend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The tip is shown only when the switch is turned on, but the recommend request is
            // sent in both directions.
            if (isChecked) {
                new TipsFragment.Builder(getContext())
                        .setContent(R.string.group_recmd_tips)
                        .setRightButtonText(R.string.text_i_know)
                        .show(getChildFragmentManager());
            }
            if (groupInfo != null) {
                presenter.setRecommend(groupInfo.group_id(), isChecked);
            }
        });

        // Throttled, so repeated taps within the throttle window open the member list once.
        setThrottledClickListener(mSeeMoreFl, view -> host.showGroupMembers(groupInfo));

        setThrottledClickListener(mGroupIconLayout, view -> {
            if (groupInfo == null) {
                return;
            }
            // Non-owners get a toast built from the owner's uid instead of the image picker.
            if (!isOwner()) {
                presenter.showUserNameToast(R.string.im_group_setting_choice_photo_waring, groupInfo.owner_uid());
                return;
            }
            pickGroupIcon();
        });

        setThrottledClickListener(mGroupNameLayout, view -> {
            if (groupInfo == null) {
                return;
            }
            if (!isOwner()) {
                presenter.showUserNameToast(R.string.im_group_setting_edit_name_waring, groupInfo.owner_uid());
                return;
            }
            host.editGroupName(groupInfo);
        });

        // The share row only closes the screen, and closeWithoutTransition does nothing until
        // group info has loaded.
        setThrottledClickListener(mGroupShareLayout, view -> closeWithoutTransition());
        setThrottledClickListener(mGroupReportLayout, view -> onReport());

        // Returning true consumes the long press, so the throttled tap listener on the same row
        // does not also open the name editor.
        mGroupNameLayout.setOnLongClickListener(v -> {
            if (groupInfo != null) {
                ClipboardHelper.copyTextWithSuccessToast(getContext(), R.string.copy_group_name, groupInfo.name(), getChildFragmentManager());
            }
            return true;
        });

        mGroupIDLayout.setOnLongClickListener(v -> {
            if (groupInfo != null) {
                ClipboardHelper.copyTextWithSuccessToast(getContext(), R.string.copy_group_id, String.valueOf(groupInfo.group_id()), getChildFragmentManager());
            }
            return true;
        });

        // These two rows use plain listeners rather than throttled ones.
        mGroupBulletinLayout.setOnClickListener(v -> {
            if (groupInfo == null) {
                return;
            }
            host.editGroupNotice(groupInfo);
        });

        mGroupDescLayout.setOnClickListener(v -> {
            if (groupInfo == null) {
                return;
            }
            host.editGroupDesc(groupInfo);
        });
    }

    private void initViews() {

        // The toolbar's left button finishes the hosting activity.
        mTitleBar.setLeftButtonClickListener(view -> getActivity().finish());

        memberAdapter = new GroupMemberAdapter(R.layout.item_group_member);
        // Three-column grid whose own vertical scrolling is disabled.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        memberAdapter.bindToRecyclerView(mRecyclerView);
        // A tap on a member opens their profile. The add and remove tiles open
        // GroupManagerActivity in mode 1 or 2 with the current member uids.
        memberAdapter.setMemberActionListener(new GroupMemberAdapter.NoOpMemberActionListener() {
            @Override
            public void onMemberClick(long uid) {
                startActivity(ProfileActivity.newInstance(uid, "group", "group"));
            }

            @Override
            public void onAddMember() {
                startActivity(GroupManagerActivity.getInstance(1, groupInfo, selectedUids));
            }

            @Override
            public void onRemoveMember() {
                startActivity(GroupManagerActivity.getInstance(2, groupInfo, selectedUids));
            }
        });
        bindClickListeners();
    }

    /**
     * Requires groupInfo to be set. A null owner_uid counts as not owner.
     */
    private boolean isOwner() {
        if (groupInfo.owner_uid() == null) {
            return false;
        }
        return AppLike.isMyself(groupInfo.owner_uid());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_group_setting;
    }

    private void closeWithoutTransition() {
        if (groupInfo == null) {
            return;
        }
        // overridePendingTransition(0, 0) right after finish suppresses the closing animation.
        getActivity().finish();
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * The argument keys must match the ones read in onCreate.
     */
    public static GroupSettingFragment newInstance(String imGroupId, String channel) {
        GroupSettingFragment fragment = new GroupSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("im_group_id", imGroupId);
        bundle.putString("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onGroupDissolved() {
        stopProgress(true);
        // Progress is stopped before the finishing check, so it stops even when the activity is
        // already going away.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ToastUtils.showInfo(R.string.im_group_dissolve_tips);
        getActivity().finish();
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    public void onSensitiveContent() {
        stopProgress(false);
        ToastUtils.showError(R.string.edit_profile_content_sensitive_hint);
    }

    @Override
    protected void initInjection() {
        // Fields are injected first, then the presenter is taken from the same component.
        GroupSettingComponent component = componentOf(GroupSettingComponent.class);
        component.inject(this);
        this.presenter = component.groupSettingPresenterContract();
    }

    /**
     * Keeps only items that have a user and type 0, skipping the other tiles. For example, items
     * [member 7, member 9, add tile] give [7, 9], and the list is sized to the input.
     */
    public ArrayList<Long> collectMemberUids(List<GroupMemberItem> items) {
        ArrayList<Long> uids = new ArrayList<>(items.size());
        for (GroupMemberItem item : items) {
            if (item.getUser() != null && item.getType() == 0) {
                uids.add(item.getUser().uid());
            }
        }
        return uids;
    }

    /**
     * Joins every uid with commas and no trailing comma: uids 7, 9, 12 give "7,9,12". A null or
     * empty list starts no polling.
     */
    protected void startOnlineStatusPolling(List<GroupMemberItem> items) {
        if (items == null || items.size() <= 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            builder.append(items.get(i).getUser().uid());
            if (i < items.size() - 1) {
                builder.append(",");
            }
        }
        String uidList = builder.toString();
        // poll right away and then every two minutes
        addSubscription(rx.Observable.interval(0L, 2L, TimeUnit.MINUTES).subscribe(l -> presenter.loadOnlineStatus(uidList)));
    }

    @Override
    public void onUploadFailed() {
        ToastUtils.showError(R.string.upload_image_fail);
        stopProgress(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResult.onResult(requestCode, resultCode, data).into(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the navigator leaves host null.
        if (activity instanceof GroupSettingNavigator) {
            host = ((GroupSettingNavigator) activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            groupId = arguments.getString("im_group_id");
            channel = arguments.getString("channel");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding on to the activity.
        host = null;
    }

    @OnActivityResult(requestCode = REQUEST_PICK_IMAGE, resultCodes = Activity.RESULT_OK)
    public void onReplaceFeatureResult(Intent data) {
        // The picker allows one selection, so only the first returned path is uploaded.
        final List<String> paths = com.zhihu.matisse.Matisse.obtainPathResult(data);
        uploadGroupIcon(paths.get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateGroupEvent(GroupUpdateEvent event) {
        // Events for another group, or arriving before group info has loaded, are ignored. The
        // branches are exclusive and checked in order, so an event with both the members flag and
        // a name only triggers a refresh.
        if (groupInfo == null || !TextUtils.equals(event.getGroupId(), groupInfo.im_group_id())) {
            return;
        }
        if (event.isMembersUpdate()) {
            presenter.refreshGroupInfo(groupId);
        } else if (!TextUtils.isEmpty(event.getName())) {
            // refreshName returns a GroupInfo that is stored back, keeping the cache in step with
            // the view.
            groupInfo = groupInfo.refreshName(event.getName());
            mGroupNameOwner.setText(event.getName());
        } else if (event.isNoticeUpdate()) {
            groupInfo = groupInfo.refreshNotice(event.getText(), event.getTime());
            if (TextUtils.isEmpty(event.getText())) {
                // An empty notice shows the placeholder and removes the text view. A non-empty one
                // makes the placeholder INVISIBLE, so it keeps its space.
                mTvBulletinNone.setVisibility(View.VISIBLE);
                mTvBulletin.setVisibility(View.GONE);
            } else {
                mTvBulletinNone.setVisibility(View.INVISIBLE);
                mTvBulletin.setVisibility(View.VISIBLE);
                mTvBulletin.setText(event.getText());
            }
        } else if (event.isDescriptionUpdate()) {
            groupInfo = groupInfo.refreshDesc(event.getValue());
            if (TextUtils.isEmpty(event.getValue())) {
                mTvDescNone.setVisibility(View.VISIBLE);
                mTvDesc.setVisibility(View.GONE);
            } else {
                mTvDescNone.setVisibility(View.INVISIBLE);
                mTvDesc.setVisibility(View.VISIBLE);
                mTvDesc.setText(event.getValue());
            }
        }
    }

    @Override
    protected void bindViews(View view) {
        // The base binding runs first so the views exist before initViews touches them, and data
        // is requested only after the listeners are wired.
        super.bindViews(view);
        initViews();
        loadGroupData();
    }

    @Override
    public void onMembersLoaded(List<GroupMemberItem> rawItems) {
        // Each member load also requests group settings, which are answered through
        // onSettingLoaded.
        presenter.loadGroupSetting(groupInfo.group_id());
        // Working on a copy lets trimming and tile additions leave rawItems whole for the count
        // and the polling.
        List<GroupMemberItem> items = new ArrayList<>();
        items.addAll(rawItems);

        // Uids are collected before trimming, so with 20 members all 20 go to the member manager.
        selectedUids.clear();
        selectedUids.addAll(collectMemberUids(items));

        // For example, with 20 raw items the list becomes 15 and the text reports 20.
        if (items.size() > MAX_VISIBLE_MEMBERS) {
            items = items.subList(0, MAX_VISIBLE_MEMBERS);
            mSeeMoreFl.setVisibility(View.VISIBLE);
            mSeeMoreTv.setText(getString(R.string.im_group_see_more_members, rawItems.size()));
        }

        // Owners get the add and remove tiles after the member tiles.
        if (isOwner()) {
            items.add(GroupMemberItem.createAddMemberItem());
            items.add(GroupMemberItem.createRemoveMemberItem());
        }
        memberAdapter.replaceData(items);
        // Polling covers every raw member, not just the visible ones.
        startOnlineStatusPolling(rawItems);
    }

    @Override
    public void onSettingLoaded(GroupSettingInfo groupSettingInfo) {
        // The add tile is appended straight onto the adapter's data, followed by a full refresh.
        if (!isOwner() && groupSettingInfo.need_apply() == 0) { //不是群拥有者且是自由加入群
            memberAdapter.getData().add(GroupMemberItem.createAddMemberItem());
            memberAdapter.notifyDataSetChanged();
        }

        if (!isOwner()) { //不是群拥有者
            return;
        }

        // setCheckedNoEvent syncs the switch without firing its listener, so no setRecommend call
        // results. The verify row is revealed only on this owner path.
        if (groupSettingInfo.is_recommended() == 0) {
            mSwitchRecommend.setCheckedNoEvent(false);
        } else {
            mSwitchRecommend.setCheckedNoEvent(true);
        }
        mGroupVerifyLayout.setVisibility(View.VISIBLE);
        if (groupSettingInfo.need_apply() == 0) {
            mSwitchVerify.setCheckedNoEvent(false);
        } else {
            mSwitchVerify.setCheckedNoEvent(true);
        }
    }

    @Override
    public void setMuteChecked(Boolean aBoolean) {
        // Updating without an event keeps the mute listener from sending the loaded value back
        // through updateMuteStatus.
        mSwitchMute.setCheckedNoEvent(aBoolean);
    }

    @Override
    public void onIconUploaded(String remoteUrl, String localFilePath) {
        stopProgress(true);
        // Shows the local file that was just uploaded instead of fetching the remote URL.
        mGroupIconOwner.setImageURI(Uri.fromFile(new File(localFilePath)));
        // The icon-change notice lands in this group conversation; it is marked read.
        presenter.markGroupRead(groupId);
    }

    @Override
    public void onLeaveResult(boolean success) {
        // Progress is stopped with the success flag, and the screen closes only on success while
        // attached.
        stopProgress(success);
        if (success && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onGroupInfoLoaded(GroupInfo info) {
        // Stored before bindGroupInfo and isOwner run, because both read it.
        groupInfo = info;
        bindGroupInfo();

        if (!isOwner()) {
            hideArrows();
        }

        // Rebound on every info load. The dialog text and the action are chosen by ownership when
        // the button is pressed.
        setThrottledClickListener(mLeaveGroup, view -> new TipsFragment.Builder(getContext())
                .setContent(isOwner() ? getString(R.string.im_group_owner_leave_tips) : getString(R.string.im_group_member_leave_tips))
                .setRightButtonText(R.string.text_sure)
                .setLeftButtonText(R.string.text_cancel)
                .setRightClickListener(view1 -> {
                    showProgress();
                    if (isOwner()) {
                        // Works on a copy, so selectedUids is not changed, and an empty list is
                        // passed through as is.
                        ArrayList<Long> dissolveUids = new ArrayList<>(selectedUids);
                        if (dissolveUids.size() > 0) {
                            dissolveUids.remove(0); //移除自己
                        }
                        presenter.dissolveGroup(groupInfo, dissolveUids);
                    } else {
                        presenter.leaveGroup(groupInfo);
                    }
                })
                .show(getChildFragmentManager()));
    }

    @Override
    public void onOnlineStatusLoaded(Map<String, Integer> onlineStatusMap) {
        // Ignores a null map and any result that arrives before the adapter exists.
        if (onlineStatusMap != null && memberAdapter != null) {
            memberAdapter.setOnlineStatusMap(onlineStatusMap);
        }
    }

    private void onReport() {
    }
}
