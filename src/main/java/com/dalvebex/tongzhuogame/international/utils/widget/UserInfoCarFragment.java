/*
 * Shows another user's profile card as a dialog pinned to the bottom of a live or game room, and
 * lets the viewer follow, mention, gift, report, kick or block that user. newInstance packs the
 * arguments and onCreate reads them back into fields. injectComponent picks the dependency graph
 * from the host activity. initViews then sets up the report or kick controls and starts separate
 * loads for the profile, follow counts, tags and follow state, whose results may arrive in any
 * order. bindUserInfo stores the profile model that later steps such as distance, age, VIP styling
 * and the follow remark read. Actions go back to the host through UserActionListener, found on
 * attach, and VoiceSeatListener, set after show.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserExtraModel;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.ExtraVariable;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.user_info.types.UserTags;
import com.dalvebex.model.user_info.types.VipCheck;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.TagEvent;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.LivePublisherHeadViewHolder;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.di.PlayGameComponent;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoCarFragment extends BaseDialogFragment {

    @Inject
    FollowRepo followRepo;
    @Inject
    UserInfoApi userInfoApi;
    @Inject
    UserRepo userRepo;
    @Inject
    ConversationManager imManager;
    @Inject
    RegionRepository profileApi;
    @Inject
    SelfInfoApi selfInfoApi;
    @Inject
    BlacklistsApi blacklistsApi;
    @Inject
    ScreenLiveApi screenLiveApi;
    @Inject
    EventBus eventBus;

    @BindView(R.id.mAvatarView)
    SimpleDraweeView mAvatarView;
    @BindView(R.id.mPendantView)
    PendantView mPendantView;
    @BindView(R.id.mNameTV)
    TextView mNameTV;
    @BindView(R.id.mAtLayout)
    View mAtLayout;
    @BindView(R.id.mNumberTV)
    TextView mNumberTV;

    @BindView(R.id.mAgeTV)
    TextView mAgeTV;

    @BindView(R.id.mLevelTv)
    TextView mLevelTv;
    @BindView(R.id.mAchievementsView)
    FlexboxLayout mAchievementsView;
    @BindView(R.id.mConstellationTV)
    TextView mConstellationTV;

    @BindView(R.id.mDistanceTv)
    TextView mDistanceTv;

    @BindView(R.id.mFollowingNum)
    TextView mFollowingNum;
    @BindView(R.id.mFollowUnit)
    TextView mFollowUnit;
    @BindView(R.id.mFollowerNum)
    TextView mFollowerNum;
    @BindView(R.id.mFansUnit)
    TextView mFansUnit;
    @BindView(R.id.mAddFollowingLayout)
    View mAddFollowingLayout;
    @BindView(R.id.mAddFollowing)
    TextView mAddFollowing;
    @BindView(R.id.mSendGiftLayout)
    View mSendGiftLayout;
    @BindView(R.id.mInformTV)
    TextView mInformTV;
    @BindView(R.id.mBottomLayout)
    LinearLayout mBottomLayout;
    @BindView(R.id.mTagsView)
    FlexboxLayout mTagsView;


    @BindView(R.id.mDivider1)
    TextView mDivider1;
    @BindView(R.id.mDivider2)
    TextView mDivider2;
    @BindView(R.id.mDivider3)
    TextView mDivider3;
    @BindView(R.id.mDivider)
    View mDivider;
    @BindView(R.id.mDividerVoice)
    View mDividerVoice;

    @BindView(R.id.mVoice)
    TextView mVoice;
    @BindView(R.id.mVoiceFl)
    View mVoiceFl;

    @BindView(R.id.mDividerBottom)
    View mDividerBottom;
    @BindView(R.id.mDividerGift)
    View mDividerGift;

    /**
     * Id of the user on the card, read from the "mUid" argument; it is compared with
     * AppLike.isMyself to hide self-directed actions.
     */
    long userId;
    /**
     * Room the report or kick applies to; -1 makes initViews hide the report and mention controls.
     * A missing argument leaves it at 0, not -1.
     */
    long reportedRoomId;
    /**
     * When true, follow requests and tracking use the source "game" instead of "live", and
     * initViews returns before wiring the avatar click.
     */
    boolean isGame;
    /**
     * When false, follow status text and a TAG_FOLLOW event are posted on the event bus after a
     * follow.
     */
    boolean needImage;
    /**
     * Turns the report button into a kick menu, shows the voice seat button and disables opening
     * the profile from the avatar.
     */
    boolean isLiver;

    /**
     * Position of this user in the voice seat list, or -1 when the user holds no seat; recomputed
     * on each setupVoiceButton call.
     */
    int viewerIndex = -1;

    /**
     * Null until bindUserInfo runs; showDistance, setupAge and setupVipName dereference it without
     * a check, so they must only run after binding.
     */
    UserInfoModel userInfo;

    /**
     * Taken from the host activity or parent fragment in onAttach and cleared in onDetach, so
     * click handlers check it for null.
     */
    private UserActionListener listener;
    /**
     * Supplied through setVoiceListener, usually right after show; it is read only when the voice
     * button is clicked.
     */
    private VoiceSeatListener voiceListener;

    /**
     * Blocks and kicks together: combineLatest waits until both the block call and the kick call
     * have emitted, and the combiner discards both values. The side effects in doOnNext run on the
     * io scheduler before the main-thread success path. An error from either call goes to
     * RxUtils.IgnoreErrorProcessor, so no toast is shown and the card stays open.
     */
    private void blockUser() {
        addSubscription(Observable.combineLatest(
                blacklistsApi.blockUserMsgNotification(userId),
                screenLiveApi.kickUser(reportedRoomId, userId),
                (result, o) -> null
        ).doOnNext(o -> {
                    imManager.clearMessages(String.valueOf(userId));
                    imManager.sendRelationCommand(String.valueOf(userId), "block");
                    // Runs on the io scheduler, so the follow relations are removed synchronously
                    followRepo.deleteFollower(userId).onErrorReturn(throwable -> null).toBlocking().subscribe();
                    // onErrorReturn turns a failed delete into a null item, so a missing relation
                    // does not stop the notice and tracking steps after it.
                    followRepo.deleteFollowing(userId).onErrorReturn(throwable -> null).toBlocking().subscribe();
                    // The notice text comes from the name view's context, which is read here on
                    // the io thread.
                    imManager.saveNotice(String.valueOf(userId),
                            mNameTV.getContext().getResources().getString(R.string.add_to_black_list_tips));
                    AppLike.getTrackManager().track("add_black_list", TrackParams.forUser(userId));
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    ToastUtils.showSuccess(R.string.screen_live_kick_success);
                    onClose();
                }, RxUtils.IgnoreErrorProcessor));

    }

    /**
     * Arguments go into a Bundle so they are restored if the fragment is recreated; the keys must
     * match those read in onCreate.
     */
    public static UserInfoCarFragment newInstance(long userId, long reportedRoomId, boolean isGame, boolean needImage, boolean isLiver) {
        UserInfoCarFragment userInfoCarFragment = new UserInfoCarFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("mUid", userId);
        bundle.putLong("reported_room_id", reportedRoomId);
        bundle.putBoolean("isGame", isGame);
        bundle.putBoolean("needImage", needImage);
        bundle.putBoolean("isLiver", isLiver);
        userInfoCarFragment.setArguments(bundle);
        return userInfoCarFragment;
    }

    /**
     * For the viewer's own card the follow area only shows a toast. Otherwise the current follow
     * state is fetched and passed to updateFollowButton, and the filter drops the result if the
     * fragment has detached meanwhile.
     */
    private void checkFollowing() {
        if (AppLike.isMyself(userId)) {
            setThrottledClickListener(mAddFollowingLayout, v -> ToastUtils.showShort(R.string.add_friend_cannot_self));
        } else {
            addSubscription(followRepo.checkFollowing(userId)
                    .compose(RxUtils.<Boolean>rxSchedulerHelper())
                    .filter(aBoolean -> !isDetached())
                    .subscribe(UserInfoCarFragment.this::updateFollowButton, RxUtils.NetErrorProcessor));
        }
    }

    /**
     * Sends a follow request tagged with the room type. On success it sets the push nickname,
     * checks for a mutual relation through notifyFollowed and may post TAG_FOLLOW. The button is
     * refreshed with the success flag either way, so a failed request leaves the follow action
     * active.
     */
    private void follow() {
        AppLike.getTrackManager().track("follow", TrackParams.forUserFrom(userId, isGame ? "game" : "live"));
        addSubscription(followRepo.addFollowing(userId, !isGame ? "live" : "game")
                .compose(RxUtils.<BooleanResult>rxSchedulerHelper())
                .filter(aBoolean -> !isDetached())
                .subscribe(aBoolean -> {
                    if (aBoolean.isSuccess()) {
                        String room_id = String.valueOf(userId);
                        // Reads userInfo, so the remark is set only once bindUserInfo has stored
                        // the model.
                        if (userInfo != null) {
                            imManager.updatePushNickname(room_id, userInfo.username(), isGame ? "game" : "live");
                        }
                        notifyFollowed(userId);
                        if (!needImage) {
                            eventBus.post(new TagEvent("TAG_FOLLOW"));
                        }
                    }
                    updateFollowButton(aBoolean.isSuccess());
                }, RxUtils.NetErrorProcessor));
    }

    /**
     * Fetches following and follower counts. formatCount shortens large values and reveals the
     * matching unit label.
     */
    private void loadFollowCount() {
        addSubscription(userInfoApi.getFollowCount(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(aBoolean -> !isDetached())
                .subscribe(followCountResult -> {
                    mFollowingNum.setText(formatCount(followCountResult.following_count(), mFollowUnit));
                    mFollowerNum.setText(formatCount(followCountResult.follower_count(), mFansUnit));
                }, RxUtils.NetErrorProcessor));
    }

    private void loadUserTags() {
        addSubscription(userInfoApi.getUserTags(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(tags -> !isDetached())
                .subscribe(UserInfoCarFragment.this::bindTags, RxUtils.NetErrorProcessor));
    }

    /**
     * Loads the profile for userId and hands it to bindUserInfo unless the fragment has detached.
     */
    private void refreshUserInfo() {
        addSubscription(
                userRepo.refreshUserInfo(userId)
                        .compose(RxUtils.<UserInfoModel>rxSchedulerHelper())
                        .filter(userInfoModel -> !isDetached())
                        .subscribe(UserInfoCarFragment.this::bindUserInfo, RxUtils.NetErrorProcessor));
    }

    /**
     * Guards against a detached fragment, where startActivity would fail, then opens the profile
     * screen and closes the card.
     */
    private void openProfile() {
        if (getContext() == null) {
            return;
        }
        startActivity(ProfileActivity.newInstance(userId, "live", "live"));
        onClose();
    }

    /**
     * Host mode for the broadcaster: mention and gift actions are hidden and the report button is
     * relabelled as kick. Its click handler, set in initViews, shows the kick menu because isLiver
     * is true.
     */
    private void setupKickMode() {
        mAtLayout.setVisibility(View.GONE);
        mDivider.setVisibility(View.GONE);
        mSendGiftLayout.setVisibility(View.GONE);
        mDividerGift.setVisibility(View.GONE);
        mInformTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_remove_icon, 0, 0, 0);
        mInformTV.setText(R.string.screen_live_kick);
        setupVoiceButton();
    }

    /**
     * Searches the shared voice seat list for this user. The loop does not break, so a duplicate
     * uid leaves the last match. Example: with the user at position 2, the label becomes "kick
     * from voice" and a click passes 2; with no match the label invites and the click passes -1.
     * The card is dismissed on click even when no listener is set.
     */
    private void setupVoiceButton() {
        List<UserInfoModel> list = LivePublisherHeadViewHolder.getVoiceUsers();
        viewerIndex = -1;
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).uid() == userId) {
                    viewerIndex = i;
                }
            }
        }
        mVoice.setText(getString(viewerIndex > -1 ? R.string.live_viewers_kick_voice : R.string.user_card_invite_to_voice));
        mVoiceFl.setOnClickListener(v -> {
            if (voiceListener != null) {
                voiceListener.onSeatAction(viewerIndex, userId);
            }
            dismissDialog();
        });
    }

    /**
     * Kicks the user from reportedRoomId; on success a toast is shown and the card closes, while
     * errors go to RxUtils.IgnoreErrorProcessor.
     */
    private void kickUser() {
        addSubscription(screenLiveApi.kickUser(reportedRoomId, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    ToastUtils.showSuccess(R.string.screen_live_kick_success);
                    onClose();
                }, RxUtils.IgnoreErrorProcessor));
    }


    /**
     * Live viewer and screen live hosts inject from LiveComponent, play game hosts from
     * PlayGameComponent; a host of any other type gets no injection from this method.
     */
    @Override
    protected void injectComponent() {
        FragmentActivity activity = getActivity();
        if (activity instanceof LiveViewerActivity || activity instanceof ScreenLiveActivity) {
            getComponent(LiveComponent.class).inject(this);
        } else if (activity instanceof PlayGameActivity) {
            getComponent(PlayGameComponent.class).inject(this);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_user_info_card;
    }

    /**
     * dismissAllowingStateLoss lets the card close after the host saved its state; any other
     * exception from dismissing is caught and printed so the action that triggered the close still
     * finishes.
     */
    @OnClick(R.id.mCloseIV)
    public void onClose() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without arguments the fields keep their defaults of 0 and false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getLong("mUid");
            reportedRoomId = arguments.getLong("reported_room_id");
            isGame = arguments.getBoolean("isGame");
            needImage = arguments.getBoolean("needImage");
            isLiver = arguments.getBoolean("isLiver");
        }
    }

    /**
     * Configures the dialog window as not full screen.
     */
    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Anchors the dialog to the bottom of the screen.
     */
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * -1 is the value of LayoutParams.MATCH_PARENT, so the dialog takes the full height.
     */
    @Override
    protected int getHeight() {
        return -1;
    }

    /**
     * Called from bindUserInfo for other users only; null results are filtered out and errors are
     * ignored, so the distance stays hidden.
     */
    public void loadLocation() {
        addSubscription(selfInfoApi.getOtherSideLocation(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(aBoolean -> !isDetached() && aBoolean != null)
                .subscribe(UserInfoCarFragment.this::showDistance, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * The host activity is checked before the parent fragment, so an activity that implements
     * UserActionListener takes precedence.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UserActionListener) {
            listener = (UserActionListener) context;
        } else if (getParentFragment() instanceof UserActionListener) {
            listener = (UserActionListener) getParentFragment();
        }
    }

    /**
     * Shows distance only when the viewer enabled the location setting and has a known latest
     * location. The distance runs from the viewer's longitude and latitude to the other user's,
     * and the icon follows the other user's gender, which needs userInfo to be bound.
     */
    private void showDistance(ResultLocation resultLocation) {
        if (PreferenceUtils2.getBoolean("SETTING_LOCATION", false) && AppLike.selfInfo().latest_location() != null) {
            mDivider3.setVisibility(View.VISIBLE);
            mDistanceTv.setVisibility(View.VISIBLE);
            int sexDrawable = userInfo.gender() == UserRepo.GENDER_MALE ?
                    R.drawable.icon_distance_male : R.drawable.icon_distance_female;
            mDistanceTv.setCompoundDrawablesWithIntrinsicBounds(sexDrawable, 0, 0, 0);
            mDistanceTv.setCompoundDrawablePadding(DensityUtils.dp2px(4));
            String currDistance = DistanceUtils.formatDistance(AppLike.selfInfo().latest_location().lon(),
                    AppLike.selfInfo().latest_location().lat(),
                    resultLocation.lon(),
                    resultLocation.lat());
            mDistanceTv.setText(currDistance);
        }
    }

    /**
     * Plain card with no host or game mode and no voice listener.
     */
    public static void showCard(FragmentManager fragmentManager, long userId, long reportedRoomId, boolean needImage) {
        newInstance(userId, reportedRoomId, false, needImage, false)
                .show(fragmentManager, "UserInfoCarFragment");
    }

    /**
     * The host variant, which also wires the voice seat callback.
     */
    public static void showWithListener(FragmentManager fragmentManager, long userId, long reportedRoomId, boolean needImage,
                                        boolean isLiver, VoiceSeatListener voiceListener) {
        UserInfoCarFragment fragment = newInstance(userId, reportedRoomId, false, needImage, isLiver);
        fragment.show(fragmentManager, "UserInfoCarFragment");
        fragment.setVoiceListener(voiceListener);
    }

    /**
     * Left empty because click handlers are set in initViews, bindUserInfo and updateFollowButton
     * once data is known.
     */
    @Override
    protected void setupListeners() {

    }

    /**
     * Sets up controls by mode, then starts the four loads. For a host, the report click opens a
     * menu: item 0 kicks, item 1 kicks and blocks, and item 2 (cancel) matches neither branch, so
     * it does nothing. For others it opens the report screen.
     */
    @Override
    protected void initViews(View rootView) {
        if (reportedRoomId == -1) {
            mInformTV.setVisibility(View.INVISIBLE);
            mAtLayout.setVisibility(View.GONE);
        } else {
            setThrottledClickListener(mInformTV, v -> {
                if (getContext() == null) {
                    return;
                }
                if (!isLiver) {
                    startActivity(ReportUserActivity
                            .getInstanse(userId, reportedRoomId, needImage, false, false, 0L,
                                    "", 0L, 0L, 0L));
                    onClose();
                } else {
                    new BottomMenuFragment.Builder(getChildFragmentManager())
                            .addItem(MenuItemFactory.white(R.string.screen_live_kick))
                            .addItem(MenuItemFactory.white(R.string.screen_live_kick_and_black))
                            .addItem(MenuItemFactory.grey(R.string.text_cancel))
                            .callback(which -> {
                                if (which == 0) {
                                    kickUser();
                                } else if (which == 1) {
                                    blockUser();
                                }
                            })
                            .show();
                }
            });
        }
        // On the viewer's own card the report button and bottom action bar are hidden, overriding
        // the setup above.
        if (AppLike.isMyself(userId)) {
            mInformTV.setVisibility(View.INVISIBLE);
            mBottomLayout.setVisibility(View.GONE);
            mDividerBottom.setVisibility(View.GONE);
        }
        refreshUserInfo();
        loadFollowCount();
        loadUserTags();
        checkFollowing();
        if (isLiver) {
            setupKickMode();
        } else {
            mDividerVoice.setVisibility(View.GONE);
            mVoiceFl.setVisibility(View.GONE);
        }
        // Game cards and host cards never open the profile from the avatar.
        if (isGame) {
            return;
        }
        if (!isLiver) {
            setThrottledClickListener(mAvatarView, v -> openProfile());
        }
    }

    /**
     * Stores the model first, since later calls read the field. The displayed name is the remark
     * when one is set, else the username. Mentions pass the real username, while gifts pass the
     * displayed name. The casts assume the repository returns a model that also implements
     * UserExtraModel.
     */
    private void bindUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
        if (!AppLike.isMyself(userId)) {
            loadLocation();
        }
        mAvatarView.setImageURI(Uri.parse(ImageUrlUtils.getAvatarUrl(userInfo.avatar_url())));
        mPendantView.setPendantURI(userInfo.pendant_decoration_url());
        String usernameOrRemark = userInfo.username();
        if (!TextUtils.isEmpty(((UserExtraModel) this.userInfo).remark())) {
            usernameOrRemark = ((UserExtraModel) this.userInfo).remark();
        }
        mNameTV.setText(usernameOrRemark);
        String finalUsernameOrRemark = usernameOrRemark;
        setThrottledClickListener(mAtLayout, v -> {
            if (listener != null) {
                listener.onAtUser(userId, this.userInfo.username());
                onClose();
            }
        });

        mNumberTV.setText(getString(R.string.my_info_number_id, userInfo.id()));

        setupAge();

        setupVipName();

        setThrottledClickListener(mSendGiftLayout, v -> {
            if (listener != null) {
                listener.onSendGift(userId, this.userInfo.avatar_url(), finalUsernameOrRemark);
                onClose();
            }
        });
        setupAchievements(userInfo);
    }

    /**
     * calculateAge returns -1 when the age is unknown, leaving the text empty. The constellation
     * icon is resolved at runtime from a drawable name built from birthday and gender.
     */
    private void setupAge() {
        int sexDrawable = ((userInfo.gender() == UserRepo.GENDER_MALE) ?
                R.drawable.icon_male_blue : R.drawable.icon_female_red);
        mAgeTV.setCompoundDrawablesWithIntrinsicBounds(sexDrawable, 0, 0, 0);
        mAgeTV.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        int age = DateTimeUtils.calculateAge(userInfo.birthday());
        if (age > -1) {
            mAgeTV.setText(String.valueOf(age));
        } else {
            mAgeTV.setText("");
        }
        mDivider1.setVisibility(View.VISIBLE);
        mConstellationTV.setVisibility(View.VISIBLE);
        String constellationName = DateTimeUtils.getConstellationIconName(userInfo.birthday(),
                userInfo.gender());
        int constellationDrawable = ResourceIds.drawableId(getContext(), constellationName);
        mConstellationTV.setCompoundDrawablesWithIntrinsicBounds(constellationDrawable, 0, 0, 0);
        mConstellationTV.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        mConstellationTV.setText(DateTimeUtils.getConstellationResId(userInfo.birthday()));
    }

    /**
     * Level badge appears only for a non-null level above 0, with a gender-specific icon.
     */
    private void setupLevel() {
        if (userInfo.level() != null && userInfo.level() > 0) {
            mDivider2.setVisibility(View.VISIBLE);
            int levelDrawable = (userInfo.gender() == UserRepo.GENDER_MALE) ? R.drawable.icon_level_male : R.drawable.icon_level_female;
            mLevelTv.setCompoundDrawablesWithIntrinsicBounds(levelDrawable, 0, 0, 0);
            mLevelTv.setCompoundDrawablePadding(DensityUtils.dp2px(4));
            mLevelTv.setText(String.valueOf(userInfo.level()));
            mLevelTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each icon is 22dp high and 22dp divided by icon_scale wide; for example, a scale of 0.5
     * gives a 44dp-wide slot. Old views are removed first so rebinding does not duplicate icons. A
     * null or empty list leaves the view unchanged.
     */
    private void setupAchievements(UserInfoModel userInfoModel) {
        List<AchievementInfo> list = ((ExtraVariable) userInfoModel).achievements();
        if (list != null && !list.isEmpty()) {
            mAchievementsView.setVisibility(View.VISIBLE);
            mAchievementsView.removeAllViews();
            for (AchievementInfo info : list) {
                SimpleDraweeView imageView = new SimpleDraweeView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) (DensityUtils.dp2px(22) / info.icon_scale()), DensityUtils.dp2px(22));
                imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                imageView.setImageURI(Uri.parse(info.icon_url()));
                imageView.setImageURI(info.icon_url());
                mAchievementsView.addView(imageView, params);
            }
        }
    }

    /**
     * Reloads the followed user and syncs the chat conversation only when the result is a Friend
     * or the user already follows back, meaning the relation became mutual.
     */
    private void notifyFollowed(long userId) {
        addSubscription(userRepo.refreshUserInfo(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userInfoModel -> userInfoModel instanceof Friend || userInfoModel.is_follower())
                .subscribe(userInfoModel -> {
                    String chatId = String.valueOf(userId);
                    imManager.syncConversation(chatId);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Also posts the status text through showFollowToast, including for the initial check. In the
     * followed state a click only repeats the status. Otherwise a click passes through
     * AccountRestrictions.guardRestricted, which is given follow() to run.
     */
    private void updateFollowButton(boolean isFollowing) {
        showFollowToast(isFollowing);
        if (isFollowing) {
            mAddFollowing.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_card_followed, 0, 0, 0);
            mAddFollowing.setCompoundDrawablePadding(DensityUtils.dp2px(1));
            mAddFollowing.setText(R.string.add_friend_followed);
            setThrottledClickListener(mAddFollowing, v -> ToastUtils.showShort(R.string.add_friend_followed));
        } else {
            mAddFollowing.setText(R.string.add_friend_following);
            setThrottledClickListener(mAddFollowing, v -> AccountRestrictions.guardRestricted(getContext(), getChildFragmentManager(),
                    AppLike.selfInfo(), () -> follow()));
        }
    }

    /**
     * Posts the follow status as a plain String on the event bus, and only when needImage is
     * false.
     */
    private void showFollowToast(boolean isFollowing) {
        if (!needImage) {
            String notice = isFollowing ? getString(R.string.someone_isFollowing_true, userId) : getString(R.string.someone_isFollowing_false, userId);
            eventBus.post(notice);
        }
    }

    // Counts from 100000 up are shown in units of ten thousand, with the unit label made visible
    private String formatCount(int count, View visibleView) {
        // Example: 99999 is returned unchanged; 123456 is passed as 12.3456 to the format resource
        // and the unit label is shown. The label is never hidden again on a later call.
        if (count < 100000) {
            return String.valueOf(count);
        }
        visibleView.setVisibility(View.VISIBLE);
        return getString(R.string.user_info_card_count, count / 10000.0F);
    }

    /**
     * Clears old tags first, then adds one styled TextView per tag, all sharing a single
     * wrap-content params object. Vertical padding is a quarter of the horizontal padding by right
     * shift; for example 18px gives 4px. An empty list hides the container.
     */
    private void bindTags(UserTags userTags) {
        mTagsView.removeAllViews();
        if (userTags.tags().size() > 0) {
            int paddingHorizontal = DensityUtils.dp2px(6);
            int paddingVertical = paddingHorizontal >> 2;
            mTagsView.setVisibility(View.VISIBLE);
            ArrayList<String> tags = userTags.tags();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int textColor = Color.parseColor("#FF4D5561");
            for (String text : tags) {
                TextView tv = new TextView(getContext());
                tv.setTextColor(textColor);
                tv.setLayoutParams(layoutParams);
                tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                tv.setBackgroundResource(R.drawable.shape_bg_f8f5ff_r25);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(13);
                tv.setText(getString(R.string.user_info_card_tag, text));
                mTagsView.addView(tv);
            }
        } else {
            mTagsView.setVisibility(View.GONE);
        }
    }

    /**
     * A null is_vip counts as non-VIP; VIPs get a pink name with a trailing badge, and others get
     * the default color with the badge cleared.
     */
    private void setupVipName() {
        if (((VipCheck) userInfo).is_vip() != null && ((VipCheck) userInfo).is_vip()) {
            mNameTV.setTextColor(0xFFFF1A6E);
            mNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vip, 0);
            mNameTV.setCompoundDrawablePadding(DensityUtils.dp2px(7));
        } else {
            mNameTV.setTextColor(0xFF383F4A);
            mNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setVoiceListener(VoiceSeatListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    /**
     * Implemented by the host to handle the mention and send-gift actions.
     */
    public interface UserActionListener {
        void onAtUser(long uid, String userName);

        void onSendGift(long receiverUid, String avatarUrl, String nickName);
    }

    /**
     * index is the user's voice seat position, or -1 when the user should be invited to a seat.
     */
    public interface VoiceSeatListener {
        void onSeatAction(int index, long uid);
    }
}
