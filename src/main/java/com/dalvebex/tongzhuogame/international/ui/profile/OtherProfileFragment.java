/*
 * Profile screen for another user, driven by presenter callbacks. bindViews records the visit,
 * asks for the follow state, and picks match buttons or chat buttons according to the channel.
 * showFollowState then installs either a follow-and-chat layout (initViews) or a chat-only layout
 * (readArguments). Block state comes from the arguments at bind time and from the presenter on
 * each resume, and a blocked user's chat container is swapped for an unblock control. EventBus
 * events trigger profile reloads or reset the follow flag.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.AppsFlyerTracker;

import com.dalvebex.common.views.cardstackview.SwipeDirection;
import com.dalvebex.model.match.MatchHandleLike;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.model.user_info.types.ExtraVariable;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.push.PushFlags;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.LongHolder;
import com.dalvebex.tongzhuogame.international.ui.game_detail.model.GameDetailEmpty;
import com.dalvebex.tongzhuogame.international.ui.home.models.CurrentTabEventSource;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.match.MatchResultActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.event.FriendStatus;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;
import com.dalvebex.tongzhuogame.international.ui.setting.blacklist.BlacklistUnblockEvent;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsEmojiFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherProfileFragment extends ProfileFragment {

    @BindView(R.id.mViewToChat)
    LinearLayout mViewToChat;
    @BindView(R.id.mViewDivider)
    View mViewDivider;
    @BindView(R.id.mViewAddFollowing)
    LinearLayout mViewAddFollowing;
    @BindView(R.id.mMatchButtonContainer)
    LinearLayout mMatchButtonContainer;
    @BindView(R.id.mChatButtonContainer)
    LinearLayout mChatButtonContainer;
    @BindView(R.id.mBanTips)
    ViewStub mBanTips;

    @BindView(R.id.mUnblock)
    TextView mUnblock;

    /**
     * Lets only one tip dialog be open at a time. It is set before the dialog is shown and cleared
     * by the dialog's dismiss listener.
     */
    private volatile boolean isTipShowing;
    /**
     * Tip texts supplied through showToast and showRemark. Nothing in this class clears them, so
     * once one is set, every later like or unlike click outside match_pairing_list shows the tip
     * instead of calling the presenter.
     */
    private String likeTip;
    private String unlikeTip;

    /**
     * True when the fragment's user is a Friend or reports is_follower. It is passed to followUser
     * and to the settings screen, and a block event forces it to false.
     */
    boolean isFollowing;

    boolean isChatMode;

    private void formatCount(int stringId) {
        new TipsFragment.Builder(getContext())
                .setContent(stringId)
                .show(getFragmentManager());
    }

    private void showTipsEmoji(String content) {
        if (!isTipShowing) {
            isTipShowing = true;
            new TipsEmojiFragment.Builder(getActivity())
                    .setDismissListener(() -> isTipShowing = false)
                    .setContent(content)
                    .setDimBackground(false)
                    .build()
                    .show(getChildFragmentManager(), "TipsEmojiFragment");
        }
    }

    /**
     * Acts only for the game channel: posts GameDetailEmpty and CurrentTabEventSource(3) before a
     * conversation opens.
     */
    private void setupFeedList() {
        if (TextUtils.equals(channel, "game")) {
            eventBus.post(new GameDetailEmpty());
            eventBus.post(new CurrentTabEventSource(3));
        }
    }

    /**
     * Layout for a user who is not followed yet. The divider and follow button are shown, and both
     * button actions run inside AccountRestrictions.guardRestricted callbacks.
     */
    private void initViews() {
        isChatMode = false;
        mViewDivider.setVisibility(View.VISIBLE);
        mViewAddFollowing.setVisibility(View.VISIBLE);
        setThrottledClickListener(mViewAddFollowing, (v) -> {
            AccountRestrictions.guardRestricted(getContext(), getChildFragmentManager(), AppLike.selfInfo(), () -> {
                showProgress();
                // An empty channel is sent as null. The progress shown above is stopped in
                // onFollowed with true or in onFollowFailed with false.
                presenter.followUser(userInfo.uid(), TextUtils.isEmpty(channel) ? null : channel, userInfo.username(), isFollowing);
                if (!TextUtils.isEmpty(beginFrom) && beginFrom.equals("matching")) {
                    AppsFlyerTracker.logSimpleEvent("click_match_to_follow");
                }
            });
        });
        setThrottledClickListener(mViewToChat, (v) -> {
            AccountRestrictions.guardRestricted(getContext(), getChildFragmentManager(), AppLike.selfInfo(), () -> {
                // If IMConversationMessagesActivity already holds this uid, it is reopened with
                // CLEAR_TOP so the existing screen comes forward. Otherwise the conversation is
                // looked up first (loadUserInfo) and showChat opens it.
                if (!TextUtils.isEmpty(IMConversationMessagesActivity.getUid())
                        && TextUtils.equals(String.valueOf(uid), IMConversationMessagesActivity.getUid())) {
                    Intent intent = IMConversationMessagesActivity.getInstance(String.valueOf(uid), userInfo.username(), userInfo.avatar_url(), channel, beginFrom, 4, false);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else
                    presenter.loadUserInfo(uid);
                if (!TextUtils.isEmpty(beginFrom) && beginFrom.equals("matching")) {
                    AppsFlyerTracker.logSimpleEvent("click_match_to_chat");
                }
            });
        });
    }

    @Override
    public void onFollowed() {
        // After a successful follow, switches to the chat-only layout and posts a LongHolder
        // carrying this uid.
        stopProgress(true);
        readArguments();
        eventBus.post(new LongHolder(uid));
    }

    @Override
    public void onUnblocked() {
        // Reverses showBlockState: the chat container comes back, the unblock control hides, and a
        // BlacklistUnblockEvent is posted.
        mChatButtonContainer.setVisibility(View.VISIBLE);
        mUnblock.setVisibility(View.GONE);
        eventBus.post(new BlacklistUnblockEvent(uid));
    }

    @Override
    protected void onEditClick() {
        if (userInfo != null) {
            controller.setting(userInfo.username(), uid, isFollowing, isChatMode, channel);
        }
    }

    @Override
    public void showFeedsError() {
        // Ends the activity with result code 103 instead of showing an error in place.
        getActivity().setResult(103);
        getActivity().finish();
    }

    /**
     * Chat-only layout used once following. The chat button opens the conversation directly with
     * CLEAR_TOP, skipping both the restriction guard and the presenter lookup.
     */
    public void readArguments() {
        isChatMode = true;
        mViewDivider.setVisibility(View.GONE);
        mViewAddFollowing.setVisibility(View.GONE);
        setThrottledClickListener(mViewToChat, (v) -> {
            setupFeedList();

            Intent intent = IMConversationMessagesActivity.getInstance(String.valueOf(uid), userInfo.username(), userInfo.avatar_url(), channel, beginFrom, false, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mEditIV.setImageResource(R.drawable.icon_gengduo);
        presenter.recordVisit(uid);
        presenter.checkFollowState(uid);

        // Either match channel shows the like and unlike buttons in place of the chat buttons. Any
        // other channel, null included, shows the chat buttons.
        if (TextUtils.equals(channel, "match_card") ||
                TextUtils.equals(channel, "match_pairing_list")) {
            mMatchButtonContainer.setVisibility(View.VISIBLE);
            mChatButtonContainer.setVisibility(View.GONE);
        } else {
            mMatchButtonContainer.setVisibility(View.GONE);
            mChatButtonContainer.setVisibility(View.VISIBLE);
        }

        // Runs after the channel choice so that a from_blocklist argument can hide the chat
        // container that branch may have just shown.
        loadProfileData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void friendStatusUpdate(FriendStatus friendStatus) {
        if (friendStatus.isNeedRefresh()) {
            presenter.loadUserProfile(uid);
        }
    }

    @Override
    public void showRemark(String remark) {
        // Stores the text as the unlike tip and shows it at once; later unlike clicks reuse it.
        unlikeTip = remark;
        showSwipeTipIfNeeded(SwipeDirection.Left);
    }

    @Override
    public void onFollowFailed() {
        stopProgress(false);
    }

    @Override
    public void showFollowSuccess() {
        formatCount(R.string.limit_greet_day_tip);
    }

    @OnClick(R.id.mIbtnLike)
    public void onLikeButtonClick() {
        // In match_pairing_list the click goes straight to handleLike, with 1 for like and 2 for
        // unlike, and no tip check. Elsewhere a stored tip for that direction is shown and nothing
        // is sent.
        if (TextUtils.equals(channel, "match_pairing_list"))
            presenter.handleLike(MatchHandleLike.create(userInfo.uid(), 1));
        else {
            if (showSwipeTipIfNeeded(SwipeDirection.Right))
                return;
            presenter.likeUser(userInfo.uid());
        }
    }

    @OnClick(R.id.mIbtnUnLike)
    public void onUnlikeButtonClick() {
        if (TextUtils.equals(channel, "match_pairing_list"))
            presenter.handleLike(MatchHandleLike.create(userInfo.uid(), 2));
        else {
            if (showSwipeTipIfNeeded(SwipeDirection.Left))
                return;
            presenter.unlikeUser(userInfo.uid());
        }
    }

    @OnClick(R.id.mUnblock)
    public void unBlockClick() {
        presenter.unblockUser(uid);
    }

    /**
     * Returns true whenever a tip exists for the direction, even if showTipsEmoji skipped it
     * because another tip is open, so the caller still drops the click. For example, with likeTip
     * set and a tip already visible, a like click shows nothing new and sends nothing.
     */
    private boolean showSwipeTipIfNeeded(SwipeDirection type) {
        if (type == SwipeDirection.Right && !TextUtils.isEmpty(likeTip)) {
            showTipsEmoji(likeTip);
            return true;
        }
        if (type == SwipeDirection.Left && !TextUtils.isEmpty(unlikeTip)) {
            showTipsEmoji(unlikeTip);
            return true;
        }
        return false;
    }

    @Override
    public void showToast(String tip) {
        likeTip = tip;
        showSwipeTipIfNeeded(SwipeDirection.Right);
    }

    @Override
    public void showUserInfo(UserInfoModel userInfo) {
        super.showUserInfo(userInfo);
        // The Friend check reads the fragment's userInfo field, while is_follower comes from the
        // parameter. A null is_follower counts as not following.
        isFollowing = (this.userInfo instanceof Friend)
                || ((userInfo.is_follower() != null) && (userInfo.is_follower()));
        ExtraVariable userInfoExt = (ExtraVariable) userInfo;
        // Banned profiles get the notice inflated from the stub. For a cancelled account, the
        // notice text is replaced by the logout warning.
        if (userInfoExt.is_ban()) {
            View view = mBanTips.inflate();
            if (userInfoExt.is_cancel()) {
                TextView tips = view.findViewById(R.id.mTvContent);
                tips.setText(getString(R.string.logout_account_warning_text));
            }
        }

    }

    @Override
    public void showBlockState(boolean isBlock) {
        // A blocked user gets the unblock control in place of the chat container; the chat opens
        // from the chat button only.
        if (isBlock) {
            mChatButtonContainer.setVisibility(View.GONE);
            mUnblock.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showChat(boolean shouldRecordGreet) {
        setupFeedList();
        // Without a loaded username no conversation opens, but setupFeedList has already posted
        // its events.
        if (userInfo != null && userInfo.username() != null) {
            Intent intent = IMConversationMessagesActivity.getInstance(String.valueOf(uid),
                    userInfo.username(), userInfo.avatar_url(), channel, beginFrom, 4, shouldRecordGreet);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void showFollowState(Boolean isFollow) {
        // isFollow is unboxed, so a null value throws NullPointerException. True selects the
        // chat-only layout and false selects the follow layout.
        if (isFollow) {
            readArguments();
        } else {
            initViews();
        }
    }

    @Subscribe
    public void onNewFriend(PushFlags pushFlags) {
        if (pushFlags.getUid() == uid) {
            presenter.loadUserProfile(uid);
        }
    }

    @Override
    public void showMatchResult(BasicUser user) {
        startActivity(MatchResultActivity.getIntent(getActivity(), user));
        getActivity().setResult(102);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_other_profile;
    }

    @Subscribe
    public void onRelationEvent(RelationshipOptions option) {
        // Changes only the follow flag; the layout already installed stays as it is.
        if (option.isBlocked())
            isFollowing = false;
    }

    private void loadProfileData() {
        // getArguments() must be non-null here; a missing from_blocklist key reads as false.
        if (getArguments().getBoolean("from_blocklist")) {
            mChatButtonContainer.setVisibility(View.GONE);
            mUnblock.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks block state on every resume. showBlockState acts only on a blocked result, so
        // the swap is undone only by onUnblocked.
        presenter.loadBlockStatus(uid);
    }
}
