/*
 * Shows a bottom-sheet profile card for one user inside a voice or screen live room, and lets the
 * viewer act on that user from it. newInstance packs the arguments; onCreate unpacks them into
 * fields; setupViews then starts four background loads (profile, follow counts, tags, follow
 * state) and picks which controls to show. The choice depends on three things: whether the viewer
 * is the host (isLiver), whether the viewer is the room manager held in VoiceChatFragment, and
 * whether the target sits on a seat in VoiceWeatViewHolder's seat list. Seat, mic, manager, kick
 * and block actions call the room APIs or post socket messages on the EventBus. Their results go
 * back to the hosting screen through the activity-supplied UserActionListener and the
 * VoiceCardListener given to show().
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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.blacklists.BlockUserResult;
import com.dalvebex.model.game_live.PatchSeatParams;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserExtraModel;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.ExtraVariable;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.user_info.types.UserCharm;
import com.dalvebex.model.user_info.types.UserTags;
import com.dalvebex.model.user_info.types.VipCheck;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.TagEvent;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.VoiceWeatViewHolder;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import app.chat.notify.ConversationManager;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class VoiceUserInfoCarFragment extends BaseDialogFragment {

    @BindView(R.id.mAvatarView)
    SimpleDraweeView mAvatarView;

    @BindView(R.id.mAchievementsView)
    FlexboxLayout mAchievementsView;

    @BindView(R.id.mPendantView)
    PendantView mPendantView;

    @BindView(R.id.mInformTV)
    TextView mInformTV;

    @BindView(R.id.mNameTV)
    TextView mNameTV;

    @BindView(R.id.mNumberTV)
    TextView mNumberTV;

    @BindView(R.id.mAgeTV)
    TextView mAgeTV;

    @BindView(R.id.mDivider1)
    TextView mDivider1;

    @BindView(R.id.mConstellationTV)
    TextView mConstellationTV;

    @BindView(R.id.mDivider2)
    TextView mDivider2;

    @BindView(R.id.mLevelTv)
    TextView mLevelTv;

    @BindView(R.id.mDivider3)
    TextView mDivider3;

    @BindView(R.id.mDistanceTv)
    TextView mDistanceTv;

    @BindView(R.id.mTvCharmCount)
    TextView mTvCharmCount;

    @BindView(R.id.mFollowingNum)
    TextView mFollowingNum;

    @BindView(R.id.mFollowerNum)
    TextView mFollowerNum;

    @BindView(R.id.mFollowUnit)
    TextView mFollowUnit;

    @BindView(R.id.mFansUnit)
    TextView mFansUnit;

    @BindView(R.id.mPraiseCount)
    TextView mPraiseCount;

    @BindView(R.id.mTagsView)
    FlexboxLayout mTagsView;

    @BindView(R.id.mBottomLayout)
    View mBottomLayout;

    @BindView(R.id.mAtLayout)
    View mAtLayout;

    @BindView(R.id.mSendGiftLayout)
    View mSendGiftLayout;

    @BindView(R.id.mAddFollowingLayout)
    View mAddFollowingLayout;

    @BindView(R.id.mAddFollowing)
    TextView mAddFollowing;

    @BindView(R.id.mOperateLayout)
    View mOperateLayout;

    @BindView(R.id.mOperation1)
    View mOperation1;
    @BindView(R.id.mOperation2)
    View mOperation2;
    @BindView(R.id.mOperation3)
    View mOperation3;

    @BindView(R.id.mOperationText1)
    TextView mOperationText1;
    @BindView(R.id.mOperationText2)
    TextView mOperationText2;
    @BindView(R.id.mOperationText3)
    TextView mOperationText3;

    @Inject
    UserInfoApi userInfoApi;
    @Inject
    UserRepo userRepo;
    @Inject
    FollowRepo followRepo;
    @Inject
    SelfInfoApi selfInfoApi;
    @Inject
    ScreenLiveApi screenLiveApi;
    @Inject
    BlacklistsApi blacklistsApi;
    @Inject
    ConversationManager chatRelationRepo;
    @Inject
    RegionRepository profileSettings;
    @Inject
    EventBus eventBus;

    /**
     * Filled from the arguments in onCreate; all of them stay 0/false if the fragment was created
     * without arguments.
     */
    long targetUid;
    /**
     * A value of -1 means there is no room context: setupViews then hides the report button and
     * the @ button. Any other value is also the room id sent with kick, seat and invite requests.
     */
    long reportedRoomId;
    long roomUid;//房间主播uid
    boolean isGame;
    boolean needImage;
    boolean isLiver;

    /**
     * Null until the first refreshUserInfo result arrives in bindUserInfo. Anything that reads it
     * before then must check for null, as followUser does.
     */
    UserInfoModel userInfo;

    /**
     * seatId and seatInfo are set together by the seat scan in setupVoiceOperations or
     * setupSeatOperations. When the target holds no seat, both stay unset, and the empty seatId is
     * the signal the setup methods test for.
     */
    private String seatId;
    private SeatInfo seatInfo =null;

    /**
     * Taken from the host activity or parent fragment in onAttach and cleared in onDetach. The @
     * and send-gift buttons do nothing while it is null.
     */
    private UserInfoCarFragment.UserActionListener userInfoCarListener;

    /**
     * Only the arguments survive recreation; the VoiceCardListener is not among them and must be
     * supplied separately through setListener.
     */
    public static VoiceUserInfoCarFragment newInstance(long targetUid, long reportedRoomId, boolean isGame, boolean needImage, boolean isLiver,long mRoomUid) {
        VoiceUserInfoCarFragment fragment = new VoiceUserInfoCarFragment();
        Bundle args = new Bundle();
        args.putLong("mUid", targetUid);
        args.putLong("reported_room_id", reportedRoomId);
        args.putBoolean("isGame", isGame);
        args.putBoolean("needImage", needImage);
        args.putBoolean("isLiver", isLiver);
        args.putLong("mRoomUid",mRoomUid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void injectComponent() {
        // Injection runs (in onCreate, before setupViews) only inside these two activities. Under any other host every @Inject
        // field stays null, so the network calls in setupViews would fail there.
        FragmentActivity activity = getActivity();
        // Injection happens only when the host is LiveViewerActivity or ScreenLiveActivity.
        if (activity instanceof LiveViewerActivity || activity instanceof ScreenLiveActivity) {
            componentOf(LiveComponent.class).inject(this);
        }
    }

    @Override
    protected void setupViews(View view) {
        // With no room id there is nothing to report or @ into, so both of those controls are
        // hidden before any click handling is wired.
        if (reportedRoomId == -1) {
            mInformTV.setVisibility(View.INVISIBLE);
            mAtLayout.setVisibility(View.GONE);
        } else {
            setThrottledClickListener(mInformTV, view1 -> {
                                Context context = getContext();
                                if (context == null) {
                                    return;
                                }
                                // Decision tree for the report/kick button. If the viewer is host
                                // or manager and the target is the room owner, the button reports.
                                // If the viewer is manager, a two-item menu offers kick. Otherwise
                                // (the viewer is host), a three-item menu offers kick or
                                // kick-and-block. Every other viewer reports. A viewer who is both
                                // host and manager gets the manager menu.
                                if (isLiver || isCurrentUserManager()) {
                                    if(targetUid == roomUid){
                                        reportUser();
                                    }else {
                                        if (isCurrentUserManager()) {
                                            new BottomMenuFragment.Builder(getChildFragmentManager())
                                                    .addItem(MenuItemFactory.red(R.string.screen_live_kick))
                                                    .addItem(MenuItemFactory.grey(R.string.text_cancel))
                                                    .callback(position -> {
                                                        // Menu positions follow the order of addItem calls,
                                                        // so position 0 is kick and the last item, cancel,
                                                        // just lets the menu close.
                                                        if (position == 0) {
                                                            kickUser();
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            new BottomMenuFragment.Builder(getChildFragmentManager())
                                                    .addItem(MenuItemFactory.red(R.string.screen_live_kick))
                                                    .addItem(MenuItemFactory.red(R.string.screen_live_kick_and_black))
                                                    .addItem(MenuItemFactory.grey(R.string.text_cancel))
                                                    .callback(position -> {
                                                        // Here position 0 is kick, 1 is kick-and-block, and
                                                        // 2 (cancel) falls through with no action.
                                                        if (position == 0) {
                                                            kickUser();
                                                        } else if (position == 1) {
                                                            kickAndBlock();
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }

                                } else {
                                    reportUser();

                                }

                            }
                    );
        }
        // Looking at your own card hides reporting and the whole bottom action row, whatever the
        // room id is.
        if (AppLike.isMyself(targetUid)) {
            mInformTV.setVisibility(View.INVISIBLE);
            mBottomLayout.setVisibility(View.GONE);
        }

        // These four loads run at the same time and each fills its own views when its result comes
        // back. Their order here sets no order on when they finish.
        refreshUserInfo();
        loadFollowCount();
        loadUserTags();

        checkFollowStatus();

        // Only one of the three operation setups runs, so they never overwrite each other's seatId
        // or button listeners. The host gets the seat controls for other users and no operation
        // row on their own card.
        if(isLiver){
            if(!AppLike.isMyself(targetUid)){
                setupLiverKickOption();
            }else{
                mOperateLayout.setVisibility(View.GONE);
            }

        }else {
            // 麦序展示
            if(isCurrentUserManager()&&roomUid!=targetUid){
                //VoiceChatFragment中点击别人头像，当前用户是房间管理员
                setupVoiceOperations();
            }else if(AppLike.currentSeatInfo()!=null&&AppLike.isMyself(targetUid)){
                //VoiceChatFragment中点自己头像，当前用户在麦上
                setupSelfSeatOperations();
            }else {
                // A normal audience member, or a manager looking at the room owner, gets no
                // operation row at all.
                mOperateLayout.setVisibility(View.GONE);
            }

        }




        // Game cards stop here, so the avatar never opens a profile in game mode. show() always
        // passes isGame as false.
        if (isGame) {
            return;
        }

        // For the host the avatar is not clickable; every other viewer can open the full profile
        // from it.
        if(!isLiver){
            setThrottledClickListener(mAvatarView, view1 -> openProfile());
        }

    }

    private void openProfile() {
        if (getContext() == null) {
            return;
        }
        // Opens the full profile with "live" as both source values, then closes this card so it
        // does not stay under the new screen.
        startActivity(ProfileActivity.newInstance(targetUid,"live","live"));
        onClose();
    }

    /**
     * The inform button is relabelled as kick; the click handler set in setupViews still decides
     * what actually happens. The seat buttons are then built by setupSeatOperations.
     */
    private void setupLiverKickOption(){
        mInformTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_remove_icon, 0, 0, 0);
        mInformTV.setText(R.string.screen_live_kick);
        setupSeatOperations();
    }
    // VoiceChatFragment中操作其他人的三个按钮
    private void setupVoiceOperations(){
        // Only the label and icon change here. The inform button's action was already chosen in
        // setupViews from the viewer's role.
        if(!AppLike.isMyself(targetUid)){
            mInformTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.live_remove_icon, 0, 0, 0);
            mInformTV.setText(R.string.screen_live_kick);
        }
        // Scans the shared seat list for the target. If more than one seat matches, the last match
        // sets seatId and seatInfo.
        Collection<SeatInfo> s = VoiceWeatViewHolder.getSeatInfos();
        if (!s.isEmpty()) {
            for (SeatInfo seat : s) {
                if (seat != null && seat.uid() != null && seat.uid() == targetUid) {
                    seatId = seat.seat_id();
                    seatInfo = seat;
                }
            }
        }
        // An empty seatId means the target holds no seat, so there is nothing for a manager to
        // toggle or kick and the whole row is hidden.
        if(TextUtils.isEmpty(seatId)){
            mOperateLayout.setVisibility(View.GONE);
        }else{
            // A manager gets at most two buttons: mic toggle (op1) and kick from seat (op2). The
            // mic toggle is also hidden on the manager's own seat.
            mOperation3.setVisibility(View.GONE);
            if(AppLike.isMyself(targetUid)){
                mOperation1.setVisibility(View.GONE);
            }else{
                // A voice_status of 1 switches op1 to the mic-open icon and text. Any other value
                // keeps the layout's default look.
                if(seatInfo.voice_status()==1){
                    mOperationText1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_chat_mic_open, 0, 0);
                    mOperationText1.setText(R.string.voice_chat_set_voice_open);
                }
                mOperation1.setOnClickListener(v -> {
                    if(voiceCardListener!=null){
                        // The current voice_status==1 flag goes to the listener, which carries out
                        // the toggle. Without a VoiceCardListener the click does nothing and the
                        // card stays open.
                        voiceCardListener.toggleMic(seatId,seatInfo.voice_status()==1);
                        onClose();
                    }
                });
            }
            mOperationText2.setText(R.string.live_viewers_kick_voice);
            mOperationText2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_chat_kick, 0, 0);
            // The click is attached to the text view of op2, not to the whole mOperation2
            // container, so only taps on the text trigger the kick.
            mOperationText2.setOnClickListener(v -> kickFromSeat(seatId));
        }


    }


    //VoiceChatFragment中显示自己头像时
    private void setupSelfSeatOperations(){
        // On your own seat only the middle button remains, relabelled as leaving the seat.
        mOperation1.setVisibility(View.GONE);
        mOperation3.setVisibility(View.GONE);
        mOperationText2.setText(R.string.live_viewers_kick_voice);
        mOperationText2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_chat_kick, 0, 0);
        mOperationText2.setOnClickListener(v -> {
            // The seat is read again at click time, so if the user has already left the seat
            // meanwhile, the tap does nothing.
            if(AppLike.currentSeatInfo()!=null){
                setSeatDown(AppLike.currentSeatInfo().seat_id());
            }
        });
    }

    // 主播点击他人头像时的麦位操作按钮
    private void setupSeatOperations() {
        // Scans every seat once for two things: the target's seat, and whether any seat is free. A
        // seat counts as free when it is null or its status is not 1. Example: three seats with
        // statuses 1, 1, 0 give hasEmptySeat = true; with all three at 1 it is false.
        Collection<SeatInfo> seats = VoiceWeatViewHolder.getSeatInfos();

        final boolean hasEmptySeat;
        if (!seats.isEmpty()) {
            boolean has = false;
            for (SeatInfo seat : seats) {
                if (seat != null && seat.uid() != null && seat.uid() == targetUid) {
                    seatId = seat.seat_id();
                    seatInfo = seat;

                }
                if (seat == null || seat.status() != 1) {
                    has = true;
                }
            }
            hasEmptySeat = has;
        } else {
            // An empty seat list is taken to mean seats are available, so the invite is allowed.
            hasEmptySeat = true;
        }

        // When the target is not seated, op1 becomes "invite to voice" and the kick button (op3)
        // is made INVISIBLE rather than GONE, so the row keeps its spacing.
        if (TextUtils.isEmpty(seatId)) {
            mOperationText1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_chat_invite, 0, 0);
            mOperationText1.setText(R.string.user_card_invite_to_voice);
            mOperationText1.setOnClickListener(v -> {
                // A full room only shows a warning toast; the card closes in both branches.
                if(hasEmptySeat){
                    inviteToVoice(targetUid);
                }else {
                    ToastUtils.showWarning(R.string.voice_seat_full);
                }
                onClose();
            });
            mOperation3.setVisibility(View.INVISIBLE);
        } else {
            if(seatInfo.voice_status()==1){
                mOperationText1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_chat_mic_open, 0, 0);
                mOperationText1.setText(R.string.voice_chat_set_voice_open);
            }
            mOperation1.setOnClickListener(v -> {
                if(voiceCardListener!=null){
                    voiceCardListener.toggleMic(seatId,seatInfo.voice_status()==1);
                    onClose();
                }
            });
            // When the target is seated, op1 toggles their mic and op3 kicks them from the seat;
            // the invite branch is not used.
            mOperation3.setOnClickListener(v -> kickFromSeat(seatId));
        }
        // managerUid holds the value op2 will send: the target's uid to make them manager, or 0
        // when the target is already the manager (the label then reads as cancel). Example: target
        // 42 is already manager, so the button sends setManager(0).
        managerUid = targetUid;
        if(VoiceChatFragment.getManagerUid()==targetUid){
            mOperationText2.setText(R.string.voice_chat_cancle_manager);
            managerUid = 0L;
        }

        mOperation2.setOnClickListener(v -> {
            if(voiceCardListener!=null){
                voiceCardListener.setManager(managerUid);
                onClose();
            }
        });


    }

    /**
     * Each load shares the same pattern: RxUtils sets the threads, results that arrive after the
     * fragment detaches are dropped so no views are touched, and network errors go to the shared
     * processor.
     */
    private void refreshUserInfo() {
        addSubscription(userRepo
                .refreshUserInfo(targetUid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userInfo -> !isDetached())
                .subscribe(this::bindUserInfo, RxUtils.NetErrorProcessor));
    }

    private void loadFollowCount() {
        addSubscription(userInfoApi.getFollowCount(targetUid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(followCount -> !isDetached())
                .subscribe(followCount -> {
                           // Counts of 100000 or more are shown in a shorter form and also reveal
                           // the unit label passed in; see formatCount.
                           mFollowingNum.setText(formatCount(followCount.following_count(), mFollowUnit));
                           mFollowerNum.setText(formatCount(followCount.follower_count(), mFansUnit));
                   }, RxUtils.NetErrorProcessor)
        );
    }

    private void loadUserTags() {
        addSubscription(userInfoApi.getUserTags(targetUid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userTags -> !isDetached())
                .subscribe(this::showTags, RxUtils.NetErrorProcessor)
        );
    }

    /**
     * Following yourself is blocked on the client: the button only shows a warning and no status
     * request is sent.
     */
    private void checkFollowStatus() {
        if (AppLike.isMyself(targetUid)) {
            setThrottledClickListener(mAddFollowingLayout, view -> ToastUtils.showWarning(R.string.add_friend_cannot_self));
            return;
        }
        addSubscription(followRepo.checkFollowing(targetUid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(aBoolean -> !isDetached())
                .subscribe(this::updateFollowButton, RxUtils.NetErrorProcessor)
        );
    }




    /**
     * Called from bindUserInfo for other users. Null locations are filtered out, and errors are
     * ignored, so the distance row just stays hidden.
     */
    public void loadLocation() {
        addSubscription(selfInfoApi.getOtherSideLocation(targetUid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(location -> !isDetached() && location != null)
                .subscribe(this::showDistance, RxUtils.IgnoreErrorProcessor)
        );
    }

    /**
     * Stores the model first because the helpers called below (age, VIP, distance) read the field
     * rather than the argument. The casts to UserExtraModel, VipCheck, ExtraVariable and UserCharm
     * require the returned model to implement all of them.
     */
    private void bindUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
        if (!AppLike.isMyself(targetUid)) {
            loadLocation();
        }

        mAvatarView.setImageURI(Uri.parse(ImageUrlUtils.getAvatarUrl(userInfo.avatar_url())));
        mPendantView.setPendantURI(userInfo.pendant_decoration_url());

        String nameText = userInfo.username();
        // A non-empty remark replaces the username on the card. Example: username "Ann" with
        // remark "Sis" shows "Sis".
        if (!TextUtils.isEmpty(((UserExtraModel) this.userInfo).remark())) {
            nameText = ((UserExtraModel) this.userInfo).remark();
        }
        mNameTV.setText(nameText);

        mNumberTV.setText(getString(R.string.my_info_number_id, userInfo.id()));
        setThrottledClickListener(mAtLayout, view -> {
            if (userInfoCarListener != null) {
                // Mentions always use the real username, even when the card shows a remark.
                userInfoCarListener.onAtUser(targetUid, this.userInfo.username());
                onClose();
            }
        });

        showAgeAndConstellation();
        showVipName();

        final String finalNameText = nameText;
        setThrottledClickListener(mSendGiftLayout, view -> {
            if (userInfoCarListener != null) {
                // The gift callback gets the displayed name, so a remark, when present, goes
                // through instead of the username.
                userInfoCarListener.onSendGift(targetUid, this.userInfo.avatar_url(), finalNameText);
                onClose();
            }
        });

        showAchievements(userInfo);

        showCharm(userInfo);

    }

    private void reportUser() {
        // Uses the room id and the needImage flag from the arguments; the remaining arguments are
        // fixed values. The card closes once the report screen starts.
        startActivity(ReportUserActivity.getInstanse(targetUid, reportedRoomId, needImage, false,false,0L,"",0L,0L,0L));
        onClose();
    }

    @OnClick(R.id.mCloseIv)
    public void onClose() {
        try {
            // Dismissing with state loss allowed means closing still works after the host has
            // saved its state. Any exception is only printed.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTags(UserTags tags) {
        // Old tags are cleared first, so a repeat delivery replaces the tags rather than adding to
        // them. An empty list hides the row.
        mTagsView.removeAllViews();
        if (tags.tags().size() > 0) {
            int vPadding = DensityUtils.dp2px(6);
            // Vertical padding is a quarter of the horizontal padding. Example: dp2px(6) = 18 px
            // at 3x density gives 18 >> 2 = 4 px top and bottom.
            int hPadding = vPadding >> 2;
            mTagsView.setVisibility(View.VISIBLE);
            List<String> items = tags.tags();
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int textColor = Color.parseColor("#FF4D5561");
            for (String item : items) {
                TextView view = new TextView(getContext());
                view.setTextColor(textColor);
                view.setLayoutParams(lp);
                view.setPadding(vPadding, hPadding, vPadding, hPadding);
                view.setBackgroundResource(R.drawable.shape_bg_f8f5ff_r25);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(13.0f);
                view.setText(getString(R.string.user_info_card_tag, item));
                mTagsView.addView(view);
            }
        } else {
            mTagsView.setVisibility(View.GONE);
        }
    }

    private void showAgeAndConstellation() {
        // The icon is male only for GENDER_MALE; every other gender value gets the female icon.
        // The same rule applies to the distance and level icons.
        int drawableId = userInfo.gender() == UserRepo.GENDER_MALE ? R.drawable.icon_male_blue : R.drawable.icon_female_red;
        mAgeTV.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        mAgeTV.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        int age = DateTimeUtils.calculateAge(userInfo.birthday());
        // A negative age from calculateAge blanks the text but leaves the gender icon visible.
        if (age > -1) {
            mAgeTV.setText(String.valueOf(age));
        } else {
            mAgeTV.setText("");
        }
        mDivider1.setVisibility(View.VISIBLE);

        mConstellationTV.setVisibility(View.VISIBLE);
        String name = DateTimeUtils.getConstellationIconName(userInfo.birthday(), userInfo.gender());
        // The constellation icon is looked up by resource name at run time, from birthday and
        // gender.
        int resId = ResourceIds.drawableId(getContext(), name);
        mConstellationTV.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mConstellationTV.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        mConstellationTV.setText(DateTimeUtils.getConstellationResId(userInfo.birthday()));
    }

    private void showDistance(ResultLocation otherSideLocation) {
        // Distance appears only when the location setting is on and the viewer's own latest
        // location is known. Otherwise the divider and the text stay in their layout state.
        if (!PreferenceUtils2.getBoolean("SETTING_LOCATION", false) || AppLike.selfInfo().latest_location() == null) {
            return;
        }
        mDivider3.setVisibility(View.VISIBLE);
        mDistanceTv.setVisibility(View.VISIBLE);
        int drawableId = userInfo.gender() == UserRepo.GENDER_MALE ? R.drawable.icon_distance_male : R.drawable.icon_distance_female;

        mDistanceTv.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        mDistanceTv.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        mDistanceTv.setText(DistanceUtils.formatDistance(AppLike.selfInfo().latest_location().lon(), AppLike.selfInfo().latest_location().lat(),
                otherSideLocation.lon(), otherSideLocation.lat()));
    }

    private void showLevel() {
        // A null or non-positive level leaves the divider and level text unchanged.
        if (userInfo.level() == null || userInfo.level() <= 0) {
            return;
        }
        mDivider2.setVisibility(View.VISIBLE);

        int drawableId = userInfo.gender() == UserRepo.GENDER_MALE ? R.drawable.icon_level_male : R.drawable.icon_level_female;
        mLevelTv.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        mLevelTv.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        mLevelTv.setText(String.valueOf(userInfo.level()));
        mLevelTv.setVisibility(View.VISIBLE);
    }

    /**
     * Below 100000 the number is shown as it is. From 100000 up it is divided by 10000 and
     * formatted by user_info_card_count, and the unit view is made visible. Example: 99999 gives
     * "99999"; 150000 gives 15.0 in that format.
     */
    private String formatCount(int count, View unit) {
        if (count < 100000) {
            return String.valueOf(count);
        } else {
            unit.setVisibility(View.VISIBLE);
            return getString(R.string.user_info_card_count, count / 10000f);
        }
    }

    private void showCharm(UserInfoModel userInfo) {
        // Contribution and charm scores are compacted by LiveViewUtils before they go into their
        // format strings.
        mPraiseCount.setText(getResources().getString(R.string.room_user_contribution, LiveViewUtils.formatCompactNumber(((UserCharm) userInfo).contribute_score())));
        mTvCharmCount.setText(getResources().getString(R.string.room_user_charm, LiveViewUtils.formatCompactNumber(((UserCharm) userInfo).rank_score())));
    }

    private void showVipName() {
        // A null is_vip counts as not VIP, and the name gets the plain color with no badge.
        if (((VipCheck) userInfo).is_vip() != null && ((VipCheck) userInfo).is_vip()) {
            mNameTV.setTextColor(0xFFFF1A6E);
            mNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vip, 0);
            mNameTV.setCompoundDrawablePadding(DensityUtils.dp2px(7));

        } else {
            mNameTV.setTextColor(0xFF383F4A);
            mNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void showAchievements(UserInfoModel userInfo) {
        // A null or empty list returns early, so the achievement row keeps its layout visibility.
        List<AchievementInfo> achievements = ((ExtraVariable) userInfo).achievements();
        if (achievements == null || achievements.isEmpty()) {
            return;
        }

        mAchievementsView.setVisibility(View.VISIBLE);
        mAchievementsView.removeAllViews();
        for (AchievementInfo achievement : achievements) {
            SimpleDraweeView imageView = new SimpleDraweeView(getContext());
            // Height is fixed at 22 dp and width is 22 dp divided by icon_scale. Example: a scale
            // of 0.5 makes the icon twice as wide as it is tall, and a scale of 2 makes it half as
            // wide.
            int width = (int) (DensityUtils.dp2px(22) / achievement.icon_scale());
            int height = DensityUtils.dp2px(22);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            imageView.setImageURI(Uri.parse(achievement.icon_url()));
            imageView.setImageURI(Uri.parse(achievement.icon_url()));
            mAchievementsView.addView(imageView, layoutParams);
        }
    }

    @Override
    protected int getLayoutId() {
        // The dialog sits at the bottom, spans the full width and wraps its content height.
        return R.layout.fragment_voice_user_info_card;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    /**
     * Set only by setupSeatOperations and read when op2 is clicked.
     */
    long managerUid;
    private void kickFromSeat(String seatId) {
        // Sends a "kick" patch for the seat. On success the room is also told through a
        // "voice_kick" socket message that carries the room, the viewer and the target.
        addSubscription(screenLiveApi.updateSeatInfo(reportedRoomId, seatId, PatchSeatParams.patch("kick"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    eventBus.post(new SendMessageEvent(
                            new WsMessage<>("voice_kick",
                                    reportedRoomId,
                                    AppLike.selfUid(),
                                    targetUid),
                            10));
                    onClose();
                }, error -> {
                    // Server error code 25002 resets the manager uid held in VoiceChatFragment;
                    // the card closes whether the request succeeds or fails.
                    if(RetrofitUtils.getErrorCode(error) == 25002){
                        VoiceChatFragment.resetManagerUid();
                    }
                    onClose();
                })
        );
        // The tracking event is sent as soon as the request is subscribed, not after it finishes.
        // The role label depends only on isLiver.
        AppLike.getTrackManager()
                .track("room_kick_off_microphone_location", TrackParams.forSeatOperation(reportedRoomId,targetUid,seatId,isLiver?"anchor":"mananger"));
    }

    private void kickUser() {
        // On failure the error is ignored and the card stays open with no message.
        addSubscription(screenLiveApi.kickUser(reportedRoomId, targetUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    ToastUtils.showSuccess(R.string.screen_live_kick_success);
                    onClose();
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void kickAndBlock() {
        Observable<BlockUserResult> blockObservable = blacklistsApi.blockUserMsgNotification(targetUid);
        Observable<Object> kickUserObservable = screenLiveApi.kickUser(reportedRoomId, targetUid);
        // zip emits only once both the block and the kick requests have emitted. If either one
        // fails, the follow-up steps and the success toast are skipped.
        addSubscription(Observable.zip(blockObservable, kickUserObservable, (blockUsersResult, booleanResult) -> null)
                .doOnNext(o -> {
                    // Runs on the io thread because of subscribeOn, which is why the blocking
                    // follower and following deletions can run here. Their errors are turned into
                    // null so that a failed unfollow does not stop the rest of the block steps.
                    chatRelationRepo.clearMessages(String.valueOf(targetUid));
                    chatRelationRepo.sendRelationCommand(String.valueOf(targetUid), "block");
                    followRepo.deleteFollower(targetUid).onErrorReturn(throwable -> null).toBlocking().first();
                    followRepo.deleteFollowing(targetUid).onErrorReturn(throwable -> null).toBlocking().first();
                    chatRelationRepo.saveNotice(String.valueOf(targetUid), mNameTV.getContext().getResources().getString(R.string.add_to_black_list_tips));

                    AppLike.getTrackManager().track("add_black_list", TrackParams.forUser(targetUid));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    ToastUtils.showSuccess(R.string.screen_live_kick_success);
                    onClose();
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Tracking is sent before the request, whatever its outcome. The source is "game" or "live",
     * the same value passed to addFollowing and updatePushNickname.
     */
    private void followUser() {
        // The tracking source and the follow source are both chosen from isGame.
        AppLike.getTrackManager().track("follow", TrackParams.forFollow(targetUid, isGame ? "game" : "live"));
        addSubscription(followRepo.addFollowing(targetUid, isGame ? "game" : "live")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(addResult -> !isDetached())
                .subscribe(addResult -> {
                    // On success the push nickname is updated only if the profile has already
                    // loaded. The relation is refreshed, and a follow tag event is posted only
                    // when needImage is false.
                    if (addResult.isSuccess()) {
                        if (userInfo != null) {
                            chatRelationRepo.updatePushNickname(String.valueOf(targetUid), userInfo.username(), isGame ? "game" : "live");
                        }
                        refreshRelation(targetUid);
                        if (!needImage) {
                            eventBus.post(new TagEvent("TAG_FOLLOW"));
                        }
                    }
                    // The button is redrawn from the success flag, so a failed follow puts it back
                    // in the "follow" state with its click handler reset.
                    updateFollowButton(addResult.isSuccess());
                }, RxUtils.NetErrorProcessor)
        );
    }

    private void refreshRelation(long uid) {

        // The conversation is synced only when the refreshed user turns out to be a Friend or a
        // follower. Errors are ignored.
        addSubscription(userRepo.refreshUserInfo(uid).compose(RxUtils.rxSchedulerHelper())
                .filter(userInfo -> userInfo instanceof Friend || userInfo.is_follower())
                .subscribe(friend -> chatRelationRepo.syncConversation(String.valueOf(uid)), RxUtils.IgnoreErrorProcessor));

    }

    private void inviteToVoice(long targetUid) {
        // The invite goes only as a socket message through the EventBus; no request is sent to the
        // seat API.
        eventBus.post(new SendMessageEvent(
                new WsMessage<>("voice_invite",
                        reportedRoomId,
                        AppLike.selfUid(),
                        targetUid),
                10));
        ToastUtils.showNotice(R.string.live_voice_invite_has_send);
        AppLike.getTrackManager().track("room_voice_invite", TrackParams.forRoomUser(reportedRoomId, targetUid));
        dismissAllowingStateLoss();
    }

    private void updateFollowButton(boolean isFollowing) {
        // Runs both for the initial check and after each follow attempt, and each call posts a
        // status string on the EventBus.
        showFollowToast(isFollowing);
        if (isFollowing) {
            mAddFollowing.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_user_card_followed, 0, 0);
            mAddFollowing.setCompoundDrawablePadding(DensityUtils.dp2px(1));
            mAddFollowing.setText(R.string.add_friend_followed);
            // Setting a new throttled listener replaces the previous one, so the same button
            // switches between warning and follow action.
            setThrottledClickListener(mAddFollowing, view -> ToastUtils.showWarning(R.string.add_friend_followed));
        } else {
            mAddFollowing.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_user_card_add_following, 0, 0);
            mAddFollowing.setCompoundDrawablePadding(DensityUtils.dp2px(1));
            mAddFollowing.setText(R.string.add_friend_following);
            // Following is wrapped in AccountRestrictions.guardRestricted with the viewer's own
            // info, and followUser runs as its callback.
            setThrottledClickListener(mAddFollowing, view -> AccountRestrictions.guardRestricted(getContext(), getChildFragmentManager(), AppLike.selfInfo(), this::followUser));
        }
    }

    private void showFollowToast(boolean isFollowing) {
        if (isFollowing) {
            eventBus.post(getString(R.string.someone_isFollowing_true, targetUid));
        } else {
            eventBus.post(getString(R.string.someone_isFollowing_false, targetUid));
        }
    }

    @Override
    protected boolean isCancelOnOutside() {
        // Tapping outside the card does not close it; only the close button, or an action that
        // closes it, does.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys here must match the ones newInstance writes. With no bundle every field keeps
        // its Java default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            targetUid = bundle.getLong("mUid");
            reportedRoomId = bundle.getLong("reported_room_id");
            isGame = bundle.getBoolean("isGame");
            needImage = bundle.getBoolean("needImage");
            isLiver = bundle.getBoolean("isLiver");
            roomUid = bundle.getLong("mRoomUid");
        }
    }

    private boolean isCurrentUserManager(){
        // Compares the viewer's uid with the manager uid held in VoiceChatFragment, so the answer
        // changes whenever that shared value changes.
        return VoiceChatFragment.getManagerUid()==AppLike.selfUid();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is checked first. Only if it is not a UserActionListener is the parent
        // fragment used.
        if (context instanceof UserInfoCarFragment.UserActionListener) {
            userInfoCarListener = (UserInfoCarFragment.UserActionListener) context;
        } else if (getParentFragment() instanceof UserInfoCarFragment.UserActionListener) {
            userInfoCarListener = (UserInfoCarFragment.UserActionListener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        userInfoCarListener = null;
    }

    /**
     * Always creates a non-game card and sets the listener right after show() is called. Because
     * the listener is not part of the arguments, a recreated card has no VoiceCardListener.
     */
    public static void show(androidx.fragment.app.FragmentManager fragmentManager, long targetUid, long reportedRoomId,
                            boolean needImage, boolean isLiver, VoiceCardListener voiceCardListener,long mRoomUid) {
        VoiceUserInfoCarFragment fragment = newInstance(targetUid, reportedRoomId, false, needImage, isLiver,mRoomUid);
        fragment.show(fragmentManager, "UserInfoCarFragment");
        fragment.setListener(voiceCardListener);

    }

    public void setListener(VoiceCardListener voiceCardListener) {
        this.voiceCardListener = voiceCardListener;
    }

    /**
     * Callbacks for seat actions that the hosting screen carries out: leaving a seat, toggling a
     * seat's mic with its current flag, and setting the manager uid (0 for the cancel case).
     */
    public interface VoiceCardListener{
        void onSeatDown();
        void toggleMic(String seatId,boolean status);
        void setManager(long uid);
    }

    private VoiceCardListener voiceCardListener;

    private void setSeatDown(String userSeatId) {
        // Sends a "down" patch for the viewer's own seat. On success the listener is told before
        // the card closes, and errors are ignored.
        addSubscription(screenLiveApi
                .updateSeatInfo(reportedRoomId, userSeatId,PatchSeatParams.patch("down"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if(voiceCardListener!=null){
                        voiceCardListener.onSeatDown();
                    }
                    onClose();
                },RxUtils.IgnoreErrorProcessor));
    }
}
