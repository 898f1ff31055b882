/*
 * Shows and edits either a group's notice or its description, chosen by the action argument.
 * bindViews uses the owner check and the existing notice to open the text in one of three states:
 * read-only with an owner header, read-only with an Edit button, or editable at once. The right
 * title text then acts as the state flag, switching between Edit and Complete, and on Complete it
 * submits through the presenter. The presenter answers through showUserInfo and the update or
 * verify-failed callbacks. Successful updates post a GroupUpdateEvent and pop the screen, and page
 * views and publishes go to the app's track manager.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import app.statistics.TrackParams;
import com.jakewharton.rxbinding.widget.RxTextView;
import rx.android.schedulers.AndroidSchedulers;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_setting.di.GroupSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.GroupUpdateEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditGroupNoticeFragment extends BaseFragment<GroupSettingContract.GroupInfoView, GroupSettingContract.GroupInfoPresenter> implements GroupSettingContract.GroupInfoView {

    /**
     * These are values for the "mAction" argument. Only ACTION_NOTICE is ever tested, so any other
     * value behaves as description mode.
     */
    public static final int ACTION_NOTICE = 0;
    public static final int ACTION_DESCRIBE = 1;

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvTitleRight)
    TextView mTvTitleRight;
    @BindView(R.id.mRlOwner)
    RelativeLayout mRlOwner;
    @BindView(R.id.mGroupOwnerHead)
    SimpleDraweeView mGroupOwnerHead;
    @BindView(R.id.mTvGroupOwnerName)
    TextView mTvGroupOwnerName;
    @BindView(R.id.mTvUpdateTime)
    TextView mTvUpdateTime;
    @BindView(R.id.mEtGroupInfo)
    EditText mEtGroupInfo;

    GroupInfo groupInfo;
    /**
     * Stays 0, which is notice mode, when no arguments were set.
     */
    int action;
    GroupSettingNavigator host;

    private boolean isNoticeMode() {
        return action == ACTION_NOTICE;
    }

    /**
     * The "mAction" and "mGroupInfo" keys must match the keys onCreate reads back.
     */
    public static EditGroupNoticeFragment newInstance(GroupInfo groupInfo, int action) {
        EditGroupNoticeFragment fragment = new EditGroupNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mAction", action);
        bundle.putSerializable("mGroupInfo", groupInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        GroupSettingComponent component = componentOf(GroupSettingComponent.class);
        component.inject(this);
        presenter = component.groupNoticePresenter();
    }

    @Override
    public void onGroupInfoVerifyFailed() {
        // Stops progress as a failure and shows the same warning string the name screen uses.
        stopProgress(false);
        ToastUtils.showWarning(R.string.danmu_content_hint);
    }

    /**
     * Maps a null notice to "", so an empty field counts as unchanged in the change check.
     */
    private String getNoticeText() {
        return groupInfo.notice() == null ? "" : groupInfo.notice();
    }

    private String getDescribeText() {
        return groupInfo.describe() == null ? "" : groupInfo.describe();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other activity leaves host null.
        if (activity instanceof GroupSettingNavigator) {
            host = (GroupSettingNavigator) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            action = bundle.getInt("mAction");
            groupInfo = (GroupInfo) bundle.getSerializable("mGroupInfo");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_edit_group_notice;
    }

    @Override
    public void onGroupNoticeUpdated(boolean success, GroupInfo groupInfo) {
        // The event carries the notice and updated_at returned by the presenter. The tracking call
        // uses the field's group_id and runs whether or not the update succeeded.
        stopProgress(success);
        if (success) {
            ToastUtils.showShort(R.string.im_group_bulletin_success);
        }
        if (success && host != null) {
            eventBus.post(GroupUpdateEvent.createNoticeUpdate(groupInfo.im_group_id(), groupInfo.notice(), groupInfo.updated_at()));
            host.popBackStack();
        }
        AppLike.getTrackManager().track("group_notice_publish", TrackParams.ofGroup(this.groupInfo.group_id()));
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTvTitle.setText(isNoticeMode() ? R.string.im_group_bulletin_lable : R.string.im_group_desc_lable);
        mIvBack.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(mEtGroupInfo);
            host.popBackStack();
        });
        // Non-owners get a read-only field and no title button, and the owner header is loaded. An
        // owner viewing a notice that already has text starts read-only behind a plain "Edit"
        // label. In every other case the field stays editable from the start.
        if (!AppLike.isMyself(groupInfo.owner_uid())) {
            presenter.loadUserInfo(groupInfo.owner_uid());
            mTvTitleRight.setVisibility(View.GONE);
            mEtGroupInfo.setFocusable(false);
            mEtGroupInfo.setFocusableInTouchMode(false);
        } else if (isNoticeMode() && !TextUtils.isEmpty(groupInfo.notice())) {
            presenter.loadUserInfo(groupInfo.owner_uid());
            mTvTitleRight.setBackgroundResource(0);
            mTvTitleRight.setText(R.string.text_edit);
            mEtGroupInfo.setFocusable(false);
            mEtGroupInfo.setFocusableInTouchMode(false);
        }
        // The label is the state: "Edit" switches the screen to editing, and any other label
        // submits the text.
        mTvTitleRight.setOnClickListener(v -> {
            if (TextUtils.equals(mTvTitleRight.getText(), getString(R.string.text_edit))) {
                mTvTitleRight.setText(null);
                mTvTitleRight.setBackgroundResource(R.drawable.theme_corner_button_selector);
                mTvTitleRight.setText(R.string.text_complete);
                mTvTitleRight.setTextColor(Color.WHITE);
                // The button stays disabled until the text watcher below sees text that differs
                // from the stored value.
                mTvTitleRight.setEnabled(false);
                mEtGroupInfo.setFocusableInTouchMode(true);
                mEtGroupInfo.setFocusable(true);
                mEtGroupInfo.requestFocus();
                KeyboardUtils.showSoftInput(mEtGroupInfo);
            } else {
                KeyboardUtils.hideSoftInput(mEtGroupInfo);
                // The text is submitted untrimmed, while the change check compares trimmed text.
                showProgress();
                if (isNoticeMode()) {
                    presenter.updateGroupNotice(groupInfo, mEtGroupInfo.getText().toString());
                } else {
                    presenter.updateGroupDesc(groupInfo, mEtGroupInfo.getText().toString());
                }
            }
        });

        if (AppLike.isMyself(groupInfo.owner_uid())) {
            mEtGroupInfo.setHint(isNoticeMode() ? R.string.im_group_bulletin_hint : R.string.im_group_desc_hint);
        }
        mEtGroupInfo.setText(isNoticeMode() ? getNoticeText() : getDescribeText());
        mEtGroupInfo.setSelection(mEtGroupInfo.getText().length());
        // A notice allows 500 characters and a description 200.
        int maxLen = isNoticeMode() ? 500 : 200;
        mEtGroupInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        addSubscription(RxTextView.textChanges(mEtGroupInfo)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // In the read-only "Edit" state the watcher leaves the button alone. Example:
                    // with the stored notice "Hi", typing "Hi " trims back to "Hi", which disables
                    // the button and blanks its label. "Hi!" enables it and shows "Complete".
                    if (!TextUtils.equals(mTvTitleRight.getText(), getString(R.string.text_edit))) {
                        boolean change = !TextUtils.equals(charSequence.toString().trim(), isNoticeMode() ? getNoticeText() : getDescribeText());
                        mTvTitleRight.setEnabled(change);
                        if (change) {
                            mTvTitleRight.setText(R.string.text_complete);
                        } else {
                            mTvTitleRight.setText("");
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor));
        // Opens the keyboard only when the field starts editable. That means the owner, excluding
        // the notice-with-text case, which is the second branch of the state choice above.
        if (AppLike.isMyself(groupInfo.owner_uid()) && !(isNoticeMode() && !TextUtils.isEmpty(groupInfo.notice()))) {
            mEtGroupInfo.postDelayed(() -> {
                if (mEtGroupInfo != null) {
                    KeyboardUtils.showSoftInput(mEtGroupInfo);
                }
            }, 400);
        }
        // Page-view events use separate names for notice and description mode.
        AppLike.getTrackManager().track(isNoticeMode() ? "group_notice_view" : "group_setting_introduce_page_view", TrackParams.ofGroup(groupInfo.group_id()));
    }

    @Override
    public void showUserInfo(UserInfoModel model) {
        // Presenter.loadUserInfo is called only in the two read-only states, so the owner header
        // appears only there. The avatar URL is resized to 40 dp in pixels, and the edit time is
        // shown only when updated_at is set.
        mRlOwner.setVisibility(View.VISIBLE);
        mGroupOwnerHead.setImageURI(ImageUrlUtils.resizeUrl(model.avatar_url(), DensityUtils.dp2px(40)));
        mTvGroupOwnerName.setText(model.username());
        if (groupInfo.updated_at() != null) {
            mTvUpdateTime.setText(getString(R.string.im_group_bulletin_edit_time, DateTimeUtils.formatDateHourMinute(groupInfo.updated_at())));
        }
    }

    @Override
    public void onGroupDescUpdated(boolean success, GroupInfo groupInfo) {
        // Works like onGroupNoticeUpdated, but the event carries the description and no timestamp.
        stopProgress(success);
        if (success) {
            ToastUtils.showShort(R.string.im_group_desc_success);
        }
        if (success && host != null) {
            eventBus.post(GroupUpdateEvent.createDescriptionUpdate(groupInfo.im_group_id(), groupInfo.describe()));
            host.popBackStack();
        }
        AppLike.getTrackManager().track("group_introduce_publish", TrackParams.ofGroup(this.groupInfo.group_id()));
    }
}
