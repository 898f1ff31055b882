/*
 * Drives a conversation title bar with the name, back and settings buttons, call entry, mute icon,
 * online-member count and follow button. The constructor reads the fragment's isGroup flag once
 * and wires one of two setups. A one-to-one chat gets a settings screen keyed by conversation id
 * plus two call entry points. A group gets a mute indicator fed by the fragment's muted-group
 * stream and a group settings screen. The fragment is held weakly and dereferenced on each click,
 * and the public setters let the owning fragment push later state into the bar.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.statistics.AppsFlyerTracker;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online.OnLineMembersDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.SpecialAccountChecker;

import java.lang.ref.WeakReference;

public class IMTitleHolder extends BaseItemHolder {

    private Context context;
    private String conversationId;
    /**
     * Current conversation name; setName replaces it and setGroupTitle reads it, so the group
     * title always uses the latest name.
     */
    private String title;
    /**
     * Last group info passed to setGroupTitle and handed on to the online-members dialog; it is
     * null until that call.
     */
    private GroupData groupData;
    private OnLineMembersDialog onlineMembersDialog;

    /**
     * Held weakly so the holder does not keep the fragment alive; every click handler looks the
     * fragment up again at tap time.
     */
    private WeakReference<IMConversationMessagesFragment> fragmentRef;

    @BindView(R.id.mBackIv)
    ImageView mBackIv;
    @BindView(R.id.mNameTv)
    TextView mNameTv;
    @BindView(R.id.mTitleTipsFl)
    FrameLayout mTitleTipsFl;
    @BindView(R.id.mCallTimeTv)
    TextView mCallTimeTv;
    @BindView(R.id.mOnLineTips)
    TextView mOnLineTips;
    @BindView(R.id.mAdminAccount)
    TextView mAdminAccount;
    @BindView(R.id.mSettingIv)
    ImageView mSettingIv;
    @BindView(R.id.mAddFollowing)
    ImageView mAddFollowing;
    @BindView(R.id.mTvPeopleOnline)
    TextView mTvPeopleOnline;
    @BindView(R.id.mIvCall)
    ImageView mIvCall;

    public IMTitleHolder(View itemView, IMConversationMessagesFragment fragment, String conversationId, String title) {
        super(itemView);
        this.fragmentRef = new WeakReference<>(fragment);
        this.conversationId = conversationId;
        this.title = title;
        context = fragmentRef.get().getContext();
        initView();
    }

    private void initView() {
        // Caps the name at half the screen width; on a 1080 px wide screen, for example, the name
        // may take at most 540 px.
        mNameTv.setMaxWidth(DensityUtils.getScreenWidth() / 2);
        mNameTv.setText(title);
        mBackIv.setOnClickListener((v) -> fragmentRef.get().onBackClicked());
        if (!fragmentRef.get().isGroup) {
            // Special accounts get an INVISIBLE settings icon, which keeps its space, and an admin
            // label instead. The settings listener is still attached just below.
            if (SpecialAccountChecker.isAnySpecialAccount(conversationId)) {
                mSettingIv.setVisibility(View.INVISIBLE);
                mAdminAccount.setVisibility(View.VISIBLE);
            }
            mSettingIv.setOnClickListener((v) -> fragmentRef.get().startActivity(IMSettingActivity.getInstanse(conversationId, title)));
            // The call-time text and the call icon both pass startCallOrFight to the restriction
            // guard together with the current user's info, rather than calling it directly.
            setFastClickListener(mCallTimeTv, v -> AccountRestrictions.guardRestricted(
                    context,
                    fragmentRef.get().getChildFragmentManager(),
                    AppLike.selfInfo(),
                    () -> fragmentRef.get().startCallOrFight()
            ));
            
            mIvCall.setVisibility(View.VISIBLE);
            setFastClickListener(mIvCall, v -> {
                // Only the icon path logs a click event before the guard; the call-time text does
                // not.
                AppsFlyerTracker.logSimpleEvent("click_chat_page_call");
                AccountRestrictions.guardRestricted(
                        context,
                        fragmentRef.get().getChildFragmentManager(),
                        AppLike.selfInfo(),
                        () -> fragmentRef.get().startCallOrFight()
                );
            });
            
        } else {
            // Subscribes once for the holder's life, so later changes to the muted list update the
            // icon without another call.
            updateMuteState();
            mSettingIv.setOnClickListener(v -> {
                fragmentRef.get().startActivity(GroupSettingActivity.getIntent(fragmentRef.get().groupId, "", "", null));
            });
            mIvCall.setVisibility(View.GONE);
        }
    }

    public void hideCallAndTips() {
        mCallTimeTv.setVisibility(View.GONE);
        mTitleTipsFl.setVisibility(View.GONE);
    }

    public boolean isCallHidden() {
        return mCallTimeTv.getVisibility() == View.GONE;
    }

    public void startMarquee() {
        VipTextStyle.setVipStyle(mNameTv, true);
    }

    public void updateMuteState() {
        // A null list counts as not muted, and the group id is read from the fragment again on
        // every emission.
        addSubscription(fragmentRef.get().mutedGroupIds.observe()
                .map(list -> (list != null && list.contains(fragmentRef.get().groupId)))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(muted -> {
                    if (muted) {
                        mNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_group_mute, 0);
                    } else {
                        mNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    public void setSettingVisibility(int visibility) {
        // The view may be null once its binding has been cleared, so the call is skipped then.
        if (mSettingIv != null) {
            mSettingIv.setVisibility(visibility);
        }
    }

    /**
     * Same drawable choice as updateMuteState, for callers that already know the state.
     */
    public void setMuteDrawable(boolean muted) {
        if (muted) {
            mNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_group_mute, 0);
        } else {
            mNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Passing true hides the follow icon and replaces its listener with a no-op. Passing false
     * shows it and sends taps through the restriction guard to trackMatchChat.
     */
    public void setAddFollowingVisible(Boolean onclick) {
        if (onclick) {
            mAddFollowing.setVisibility(View.GONE);
            setThrottledClickListener(mAddFollowing, v -> {
            });
        } else {
            mAddFollowing.setVisibility(View.VISIBLE);
            setThrottledClickListener(mAddFollowing, v -> AccountRestrictions.guardRestricted(
                    context,
                    fragmentRef.get().getChildFragmentManager(),
                    AppLike.selfInfo(),
                    () -> fragmentRef.get().trackMatchChat()
            ));
        }
    }

    public void setName(String name) {
        title = name;
        mNameTv.setText(title);
    }

    public void setOnlineCount(int count) {
        // A zero or negative count hides the label instead of showing a count.
        if (count > 0) {
            mOnLineTips.setText(context.getString(R.string.im_group_online_count_formatter, count));
            mOnLineTips.setVisibility(View.VISIBLE);
        } else {
            mOnLineTips.setVisibility(View.GONE);
        }
    }

    public void setCallTime(Long callTime) {
        // callTime is unboxed, so it must not be null, and it is formatted as int seconds.
        mCallTimeTv.setText(context.getString(R.string.im_call_time_formatter, DateTimeUtils.formatDurationSeconds(callTime.intValue())));
    }

    public void setGroupTitle(GroupData member) {
        groupData = member;
        // Shows the title ellipsized with a limit of 8 followed by the group's member count.
        mNameTv.setText(context.getString(R.string.im_group_title_formatter, TextEllipsis.ellipsize(title, 8), member.member_count()));
    }

    public void bindOnlineMembers(GroupMembersInfo onlineMembersInfo) {
        // With null info, the tips frame and the label's click listener are left as they were.
        if (onlineMembersInfo != null) {
            mTitleTipsFl.setVisibility(View.VISIBLE);
            mOnLineTips.setOnClickListener(view -> {
                // The selected state acts as the open flag. The first tap selects the label, shows
                // the anchored dialog and sets an up arrow. A tap while selected only flips the
                // arrow back down.
                mOnLineTips.setSelected(!mOnLineTips.isSelected());
                int r = R.drawable.ic_im_arrow_down;
                if (mOnLineTips.isSelected()) {
                    r = R.drawable.ic_im_arrow_up;
                    onlineMembersDialog = OnLineMembersDialog.newInstance(onlineMembersInfo, groupData);
                    onlineMembersDialog.setArguments(BaseDialogFragment.createAnchorArguments(mOnLineTips, 4, 0, -DensityUtils.dp2px(15)));
                    onlineMembersDialog.show(fragmentRef.get().getChildFragmentManager(), "OnLineMembersDialog");
                    // However the dialog closes, the label returns to the unselected down-arrow
                    // state. The null check covers a binding that was cleared in the meantime.
                    onlineMembersDialog.setDismissListener(() -> {
                        if (mOnLineTips != null) {
                            mOnLineTips.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_im_arrow_down, 0);
                            mOnLineTips.setSelected(false);
                        }
                    });
                }
                mOnLineTips.setCompoundDrawablesWithIntrinsicBounds(0, 0, r, 0);
            });
        }
    }

    public void setCallEnabled(boolean enabled) {
        if (mIvCall != null) {
            Context context = mIvCall.getContext();
            // Only the drawable changes, to the green call icon or the lock icon; click handling
            // stays as wired in initView.
            mIvCall.setImageDrawable(enabled ? context.getResources().getDrawable(R.drawable.icon_green_call) : context.getResources().getDrawable(R.drawable.icon_lock_calls));

        }
    }
}
