/*
 * Draws a voice room's host avatar and eight numbered seats, and turns taps on them into seat
 * requests, seat menus or user cards through VoiceChatFragment. Seat state arrives as SeatInfo
 * lists, socket messages and EventBus events, and is cached in a static map keyed by seat tag;
 * each update redraws only the changed seat. Prop animations, text bubbles and voice pulses are
 * timed with Rx subscriptions added through the base holder. bindRoomInfo must run before clicks
 * or events arrive, since most handlers read roomInfo. release unregisters from the bus and
 * empties the shared cache.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daasuu.bl.BubbleLayout;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.PopupUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.game_live.ChatInfo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.prop.PropInfo;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnUserJoined;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnUserOffline;
import com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.ContributionAndOnlineDialog;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.PulsatorLayout;
import com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;
import com.dalvebex.tongzhuogame.international.ws.messages.Text;
import com.dalvebex.tongzhuogame.international.ws.messages.UserListData;
import com.dalvebex.tongzhuogame.international.ws.messages.UserScore;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import app.statistics.TrackParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VoiceWeatViewHolder extends BaseItemHolder implements VoiceUserInfoCarFragment.VoiceCardListener {

    @BindView(R.id.mPendantView)
    PendantView mPendantView;
    @BindView(R.id.mUserName)
    TextView mUserName;
    @BindView(R.id.mContainer)
    LinearLayout mContainer;
    @BindView(R.id.mBottomContainer)
    LinearLayout mBottomContainer;
    @BindView(R.id.mPulsatorLayout)
    PulsatorLayout mPulsatorLayout;
    @BindView(R.id.mPropView)
    SimpleDraweeView mPropView;
    @BindView(R.id.mAddFollowing)
    View mAddFollowing;
    @BindView(R.id.mOffLineView)
    ImageView mOffLineView;
    @BindView(R.id.mOffLineIcon)
    ImageView mOffLineIcon;

    /**
     * Static, so every instance of this holder shares one cache of "seat_1" to "seat_8" entries
     * until release clears it.
     */
    private static Map<String, SeatInfo> seatInfos = new HashMap<>();
    /**
     * Per-instance seat views keyed by the same tags as seatInfos.
     */
    private Map<String, View> seatViews = new HashMap<>();
    private RoomInfo roomInfo;
    private boolean isAnchor;
    /**
     * Online user ids, with the current user moved first, passed to the invite dialog.
     */
    private ArrayList<Long> userIds = new ArrayList<>();
    private long roomId;
    /**
     * Seconds of seat-request cooldown; -1 means no cooldown is active.
     */
    private long seatLockTimer = -1L;
    private EventBus eventBus;
    private Context context;
    private VoiceChatFragment voiceChatFragment;
    private Gson gson;
    /**
     * uid to room gift score, rebuilt on each updateCharmCounts call.
     */
    private Map<Long, Long> giftScores = new HashMap<>();

    /**
     * Latest pulse subscription per pulsator view, so its completion callback can remove it.
     */
    private HashMap<PulsatorLayout, Subscription> pulsatorSubscriptions = new HashMap<>();

    public VoiceWeatViewHolder(VoiceChatFragment voiceChatFragment, View itemView, EventBus eventBus, Gson gson) {
        super(itemView);
        timber.log.Timber.d("create weat holder", new Object[0]);
        context = itemView.getContext();
        this.voiceChatFragment = voiceChatFragment;
        // Builds the seats before registering on the bus. It uses mContainer and mBottomContainer,
        // so those must already be set when the constructor reaches this line.
        initSeatViews();

        this.eventBus = eventBus;
        this.gson = gson;
        eventBus.register(this);
    }

    private void initSeatViews() {
        // Zero width with weight 1 splits each row's width evenly among its four seats.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        for (int i = 0; i < 8; i++) {
            View view = View.inflate(context, R.layout.ui_voice_weat_item, null);
            // The tag is the seat id sent to the server and the key into seatInfos and seatViews.
            view.setTag("seat_" + (i + 1));
            TextView name = view.findViewById(R.id.mUserName);
            name.setText((i + 1) + "");
            // Seats 1 to 4 go in the top row, seats 5 to 8 in the bottom row.
            if (i < 4) {
                mContainer.addView(view, params);
            } else {
                mBottomContainer.addView(view, params);
            }

            view.setOnClickListener(v -> {
                // A user who is not logged in only triggers runSafely with a no-op; nothing else
                // happens here.
                if (!AppLike.isLogin()) {
                    voiceChatFragment.runSafely(RxUtils::idleAction);
                    return;
                }
                String seatId = (String) v.getTag();
                SeatInfo seatInfo = seatInfos.get(seatId);
                if (seatInfo != null) {
                    // Status 1 means occupied and opens that user's card, with this holder as the
                    // card listener. The host gets the seat menu for every other status. A viewer
                    // can take a seat in status 0; any other status, such as locked status 2,
                    // shows a toast.
                    if (seatInfo.status() == 1) {
                        VoiceUserInfoCarFragment.show(voiceChatFragment.getChildFragmentManager(),
                                seatInfos.get(seatId).uid(), roomId, true, isAnchor, this, roomInfo.uid());
                    } else if (isAnchor) {
                        showSeatMenu(seatInfo, seatId);
                    } else if (seatInfo.status() == 0) {
                        takeSeat(v);
                    } else {
                        ToastUtils.show(R.string.voice_seat_locked);
                    }
                } else {
                    // A seat with no cached info yet counts as empty: the host gets the menu and a
                    // viewer requests the seat.
                    if (isAnchor) {
                        showSeatMenu(null, (String) v.getTag());
                    } else {
                        takeSeat(v);
                    }
                }
            });

            this.seatViews.put("seat_" + (i + 1), view);
        }
    }

    private void takeSeat(View v) {
        // Any positive value means a request was made less than three seconds ago.
        if (seatLockTimer > 0) {
            ToastUtils.show(R.string.take_seat_too_many);
            return;
        }

        // another seat request is allowed only after a 3 second cooldown
        seatLockTimer = 3L;

        // The delay reads seatLockTimer after it is set to 3. Example: a tap at t=0 sends a
        // request, a tap at t=2 shows the toast, and a tap after t=3 goes through.
        Observable.timer(seatLockTimer, TimeUnit.SECONDS).subscribe(aLong -> seatLockTimer = -1L);

        voiceChatFragment.requestVoiceSeat((String) v.getTag(), false);
    }

    private ContributionAndOnlineDialog contributionDialog;

    /**
     * Must run before clicks and bus events, which read roomInfo and isAnchor. isAnchor is true
     * only when the current user owns the room.
     */
    public void bindRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        roomId = roomInfo.id();
        isAnchor = AppLike.isMyself(roomInfo.uid());
        mPendantView.setImageURI(roomInfo.user().avatar_url());
        mPendantView.setPendantURI(roomInfo.user().pendant_static_decoration_url());
        mUserName.setText(this.roomInfo.user().username());
        // The host name is recolored only when the VIP flag is present, using white as the base
        // color.
        if (this.roomInfo.user().is_vip() != null) {
            VipTextStyle.setVipColor(mUserName, this.roomInfo.user().is_vip(), context.getResources().getColor(R.color.white));
        }
        LiveViewUtils.setPulsatorColor(mPulsatorLayout, this.roomInfo.user().gender());
    }

    @Override
    public void setManager(long seatId) {
        voiceChatFragment.setManager(seatId);
    }

    public void showStateIcon(String seatId) {
        // The state icon is made INVISIBLE rather than GONE when hidden, so the seat layout keeps
        // its size.
        View seatView = getSeatView(seatId);
        if (seatView != null) {
            seatView.findViewById(R.id.mStateIv).setVisibility(View.VISIBLE);
        }
    }

    public void hideStateIcon(String seatId) {
        View seatView = getSeatView(seatId);
        if (seatView != null) {
            seatView.findViewById(R.id.mStateIv).setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.mPendantView)
    public void onLiverClick() {
        voiceChatFragment.runSafely(
                () -> VoiceUserInfoCarFragment.show(voiceChatFragment.getChildFragmentManager(),
                        roomInfo.uid(), roomId, true, isAnchor, this, roomInfo.uid()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserJoinEvent(RtcOnUserJoined event) {
        // RTC events carry the alias id, so the host's alias_id is compared, not uid.
        if (event.uid == roomInfo.user().alias_id()) {
            mOffLineView.setVisibility(View.GONE);
            mOffLineIcon.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserOfflineEvent(RtcOnUserOffline event) {
        if (event.uid == roomInfo.user().alias_id()) {
            mOffLineView.setVisibility(View.VISIBLE);
            mOffLineIcon.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersSpeakEvent(LiveVolumeEvent event) {
        // The host's pulse is tried first. Otherwise each cached seat whose user alias_id matches
        // gets its pulse started.
        if (event.getAliasId() == roomInfo.user().alias_id()) {
            startPulsator(mPulsatorLayout);
        } else {
            for (SeatInfo seatInfo : seatInfos.values()) {

                if (seatInfo.user() != null && event.getAliasId() == seatInfo.user().alias_id()) {
                    PulsatorLayout pulsatorLayout = seatViews.get(seatInfo.seat_id()).findViewById(R.id.mPulsatorLayout);
                    startPulsator(pulsatorLayout);
                }
            }
        }
    }

    /**
     * Resets a seat to the empty look. The label becomes the last character of the tag, so
     * "seat_7" shows "7"; this holds only for single-digit seat numbers.
     */
    public void showEmptySeat(String seatId) {
        View seatView = getSeatView(seatId);
        if (seatView != null) {
            seatView.findViewById(R.id.mStatus).setVisibility(View.VISIBLE);
            seatView.findViewById(R.id.mPendantView).setVisibility(View.INVISIBLE);
            ((TextView) seatView.findViewById(R.id.mUserName)).setText(seatId.substring(seatId.length() - 1));
            seatView.findViewById(R.id.mPbCharm).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Live view of the shared static map, not a copy, so it changes with later updates and is
     * emptied by release.
     */
    public static Collection<SeatInfo> getSeatInfos() {
        return seatInfos.values();
    }

    public void dismissContributionDialog() {
        if (contributionDialog != null) {
            contributionDialog.dismissDialog();
        }
    }

    public void showAddSeatIcon(String seatId) {
        View seatView = getSeatView(seatId);
        if (seatView != null) {
            ImageView imageView = seatView.findViewById(R.id.mStatus);
            imageView.setImageResource(R.drawable.weat_add);
        }
    }

    public void showLockedSeatIcon(String seatId) {
        View seatView = getSeatView(seatId);
        if (seatView != null) {
            ImageView imageView = seatView.findViewById(R.id.mStatus);
            imageView.setImageResource(R.drawable.weat_locked);
        }
    }

    public void updateUserList(WsMessage<UserListData> wsMessage) {
        // A null or empty list leaves the previous userIds unchanged.
        List<Long> userIds = wsMessage.getData().user_list();
        if (userIds == null || userIds.size() == 0) {
            return;
        }
        // Moves the current user to the front of the list taken from the message, changing that
        // list in place. Example: [5, 9, 3] with self 9 becomes [9, 5, 3].
        if (userIds.remove(AppLike.selfUid())) {
            userIds.add(0, AppLike.selfUid());
        }
        this.userIds.clear();
        this.userIds.addAll(userIds);
    }

    private void startPulsator(PulsatorLayout pulsatorLayout) {
        // A pulsator that is already running is left alone, so repeated volume events do not
        // restart it.
        if (pulsatorLayout.isStarted()) {
            return;
        }

        // When the delayed pulse finishes, the subscription stored for this view is removed from
        // the holder's subscriptions.
        Subscription subscription = LiveViewUtils.startPulsatorDelayed(pulsatorLayout, () -> {
            Subscription storedSubscription = pulsatorSubscriptions.get(pulsatorLayout);
            if (storedSubscription != null) {
                removeSubscription(storedSubscription);
            }
        });
        pulsatorSubscriptions.put(pulsatorLayout, subscription);
        addSubscription(subscription);
    }

    public void showProp(WsMessage<PropInfo> propInfoMessage) {
        long senderUid = propInfoMessage.getSender_info().uid();
        PropInfo propInfo = propInfoMessage.getData();
        // Props sent by the host play on the host view. Others play on the seat named in the prop;
        // a prop with no seat_id is ignored.
        if (senderUid == roomInfo.uid()) {
            playProp(mPropView, propInfo);
        } else if (!TextUtils.isEmpty(propInfo.seat_id())) {
            View view = seatViews.get(propInfo.seat_id());
            playProp((SimpleDraweeView) view.findViewById(R.id.mPropView), propInfo);
        }
    }

    /**
     * Returns the Boolean tag that playProp sets on the prop view. A user who is neither the host
     * nor seated gives no view and counts as playing, while a view with no tag yet counts as idle.
     */
    public boolean isPropPlaying(long userId) {
        View view = null;
        if (userId == roomInfo.uid()) {
            view = mPropView;
        } else {
            for (SeatInfo seatInfo : seatInfos.values()) {
                if (seatInfo.uid() != null && userId == seatInfo.uid()) {
                    view = seatViews.get(seatInfo.seat_id()).findViewById(R.id.mPropView);
                }
            }
        }
        return view == null || view.getTag() != null && (Boolean) view.getTag();
    }

    @Override
    public void release() {
        // Unregisters before clearing the static cache, so no bus event can refill it afterwards.
        if (eventBus != null) {
            eventBus.unregister(this);
        }
        seatInfos.clear();
        super.release();
    }

    /**
     * Passing true hides the follow button and drops its listener; false shows it and routes taps
     * to onFollowClicked.
     */
    public void setAddFollowingVisible(boolean visible) {
        if (visible) {
            mAddFollowing.setVisibility(View.GONE);
            mAddFollowing.setOnClickListener(null);
        } else {
            mAddFollowing.setVisibility(View.VISIBLE);
            mAddFollowing.setOnClickListener(v -> voiceChatFragment.onFollowClicked());
        }
    }

    /**
     * Only seated users (uid present and not 0) with a score in this batch get their text updated.
     * Other seats keep their previous count.
     */
    public void updateCharmCounts(List<UserScore> userScores) {
        giftScores.clear();
        for (UserScore score : userScores) {
            giftScores.put(score.uid(), score.room_user_gift_rank_score());
        }

        for (SeatInfo seatInfo : seatInfos.values()) {
            if (seatInfo.uid() != null && seatInfo.uid() != 0) {
                Long score = giftScores.get(seatInfo.uid());
                if (score != null) {
                    View seatView = seatViews.get(seatInfo.seat_id());
                    TextView tvCharmCount = seatView.findViewById(R.id.mTvCharmCount);
                    tvCharmCount.setText(LiveViewUtils.formatCompactNumber(score));
                }
            }
        }
    }

    private void showSeatMenu(SeatInfo seatInfo, String seatId) {

        // The first item reads unlock only for a locked seat (status 2); with no cached info it
        // reads lock.
        int unlocked = R.string.voice_chat_lock_seat;
        if (seatInfo != null && seatInfo.status() == 2) {
            unlocked = R.string.voice_chat_unlock_seat;
        }

        new BottomMenuFragment.Builder(voiceChatFragment.getChildFragmentManager())
                .addItem(MenuItemFactory.white(unlocked))
                .addItem(MenuItemFactory.white(R.string.voice_chat_seat_invite))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .backgroundRes(R.color.transparent)
                .callback(position -> {
                    if (position == 0) {
                        // 锁定or解锁麦位
                        if (seatInfo == null || seatInfo.status() == 0) {
                            voiceChatFragment.lockSeat(seatId);
                            AppLike.getTrackManager().track("room_lock_microphone_location",
                                    TrackParams.roomParams(roomId, seatId));
                        } else {
                            voiceChatFragment.unlockSeat(seatId);
                            AppLike.getTrackManager().track("room_unlock_microphone_location",
                                    TrackParams.roomParams(roomId, seatId));
                        }
                    } else if (position == 1) {
                        contributionDialog = ContributionAndOnlineDialog
                                .newInstance(0L, 0L, "", 1, userIds);
                        contributionDialog.show(voiceChatFragment.getChildFragmentManager(), "ContributionAndOnlineDialog");
                    }
                }).show();
    }


    /**
     * Opens the dialog in mode 0 for one user's contribution, passing the count text currently
     * shown on the seat.
     */
    private void showContributionList(long uid, String count) {
        voiceChatFragment.runSafely(() -> {
            contributionDialog = ContributionAndOnlineDialog
                    .newInstance(roomInfo.id(), uid, count, 0, null);
            contributionDialog.show(voiceChatFragment.getChildFragmentManager(), "ContributionAndOnlineDialog");
            AppLike.getTrackManager().track("room_top_entry_contribution_list",
                    TrackParams.roomParams(voiceChatFragment.roomInfo.id()));
        });
    }

    public void updateSeatsFromChat(ChatInfo chatInfo) {
        if (chatInfo.seat_list() != null) {
            updateSeatList(chatInfo.seat_list());
        }
    }

    /**
     * Each seat is handled separately; updateSeat skips entries identical to the cache.
     */
    public void updateSeatList(List<SeatInfo> seatInfos) {
        for (SeatInfo seatInfo : seatInfos) {
            updateSeat(seatInfo);
        }
    }

    @Override
    public void toggleMic(String seatId, boolean open) {
        // open true unmutes the seat and false mutes it. The tracked role is "manager" for anyone
        // but the host, and the seat must already be in seatInfos for the uid lookup.
        if (open) {
            voiceChatFragment.unmuteSeat(seatId);
        } else {
            voiceChatFragment.muteSeat(seatId);
        }
        AppLike.getTrackManager().track("room_oprate_voice",
                TrackParams.voiceOperateParams(roomId, isAnchor ? "anchor" : "manager", open ? 1 : 0,
                        seatInfos.get(seatId).uid()));
    }

    @Override
    public void onSeatDown() {
        // Leaving the seat from the user card is passed to the fragment as quit reason 1.
        voiceChatFragment.onVoiceQuit(1);
    }

    /**
     * Shows an occupied seat. The charm panel stays invisible, but its click listener opens the
     * contribution list with the count shown at tap time.
     */
    public void bindSeatUser(String seatId, BasicUser user, long charmCount) {
        View view = getSeatView(seatId);
        if (view != null) {
            view.findViewById(R.id.mStatus).setVisibility(View.INVISIBLE);
            PendantView pendantView = view.findViewById(R.id.mPendantView);
            pendantView.setVisibility(View.VISIBLE);
            pendantView.setImageURI(user.avatar_url());

            pendantView.setPendantURI(user.pendant_static_decoration_url());

            TextView textView = view.findViewById(R.id.mUserName);
            textView.setText(user.username());
            if (user.is_vip() != null) {
                // Seated names use a fixed base color instead of the host's white.
                VipTextStyle.setVipColor(textView, user.is_vip(), 0xB2FFFFFF);
            }
            PulsatorLayout pulsatorLayout = view.findViewById(R.id.mPulsatorLayout);
            LiveViewUtils.setPulsatorColor(pulsatorLayout, user.gender());

            View pbCharm = view.findViewById(R.id.mPbCharm);
            pbCharm.setVisibility(View.INVISIBLE);


            TextView mTvCharmCount = view.findViewById(R.id.mTvCharmCount);
            mTvCharmCount.setText(LiveViewUtils.formatCompactNumber(charmCount));
            pbCharm.setOnClickListener(v -> showContributionList(user.uid(), mTvCharmCount.getText().toString()));
        }
    }

    public View getSeatView(String seatId) {
        return seatViews.get(seatId);
    }

    public void updateSeat(SeatInfo seatInfo) {
        // An unchanged entry returns early, so repeated seat lists cause no redraw.
        SeatInfo cache = seatInfos.get(seatInfo.seat_id());
        if (cache != null && cache.equals(seatInfo)) {
            return;
        }
        if (seatViews != null) {
            // The seat's pulse is stopped before any change, so a user leaving a seat does not
            // leave it pulsing.
            PulsatorLayout pulsatorLayout = seatViews.get(seatInfo.seat_id()).findViewById(R.id.mPulsatorLayout);
            if (pulsatorLayout != null) {
                pulsatorLayout.stop();
            }
        }
        seatInfos.remove(seatInfo.seat_id());
        seatInfos.put(seatInfo.seat_id(), seatInfo);

        // Status 1 binds the user and shows the state icon when voice_status is 1. If the seat is
        // the current user's, the fragment applies that voice status. Other statuses show the
        // empty seat with a lock icon for 2 and an add icon otherwise.
        if (seatInfo.status() == 1) {
            bindSeatUser(seatInfo.seat_id(), seatInfo.user(), seatInfo.room_user_gift_rank_score());
            if (seatInfo.voice_status() == 1) {
                showStateIcon(seatInfo.seat_id());
            } else {
                hideStateIcon(seatInfo.seat_id());
            }
            if (AppLike.isMyself(seatInfo.user().uid())) {
                voiceChatFragment.applyVoiceStatus(seatInfo);
            }
        } else {
            showEmptySeat(seatInfo.seat_id());
            hideStateIcon(seatInfo.seat_id());
            if (seatInfo.status() == 2) {
                showLockedSeatIcon(seatInfo.seat_id());
            } else {
                showAddSeatIcon(seatInfo.seat_id());
            }
        }
    }

    private void playProp(SimpleDraweeView simpleDraweeView, PropInfo propInfo) {
        // The tag stays true until the final image is settled, which is what isPropPlaying
        // reports.
        simpleDraweeView.setTag(true);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(propInfo.icon_url()))
                .setAutoPlayAnimations(true)
                .build();
        simpleDraweeView.setController(controller);
        // After duration milliseconds the animation stops and the result image is shown. Example:
        // a "dynamic" prop lasting 2000 ms shows its result at 2 s and is cleared at 5 s; any
        // other type is marked idle at 2 s and keeps its result image.
        addSubscription(Observable.timer(propInfo.duration(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Animatable animatable = controller.getAnimatable();
                    if (animatable != null) {
                        animatable.stop();
                    }
                    simpleDraweeView.setImageURI(Uri.parse(propInfo.result_url()));
                    if (TextUtils.equals(propInfo.type(), "dynamic")) {
                        clearPropLater(simpleDraweeView);
                    } else {
                        simpleDraweeView.setTag(false);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Three seconds after the result appears, the image is replaced and the view is marked idle
     * again.
     */
    private void clearPropLater(SimpleDraweeView simpleDraweeView) {
        addSubscription(Observable.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    simpleDraweeView.setImageURI("");
                    simpleDraweeView.setTag(false);
                }, RxUtils.IgnoreErrorProcessor));
    }

    public void onTextMessage(WsMessage wsMessage) {
        // Converts the untyped payload to Text by writing it to JSON and reading it back. Only
        // messages with a seat_id get a bubble.
        Text text = gson.fromJson(gson.toJson(wsMessage.getData()), Text.class);
        if (!TextUtils.isEmpty(text.seat_id())) {
            View seatView = seatViews.get(text.seat_id());
            showBubble(text.text(), seatView);
        }
    }

    private void showBubble(String content, View seatView) {
        View bubbleView = LayoutInflater.from(context).inflate(R.layout.voice_chat_seat_text, null);
        TextView text = bubbleView.findViewById(R.id.mContent);
        text.setText(content);
        BubbleLayout bubbleLayout = bubbleView.findViewById(R.id.mBubbleLayout);
        // The arrow is placed once the bubble is measured: half the width minus 6dp. Example: a
        // 200 px bubble at 3x density puts it at 100 - 18 = 82 px.
        PopupUtils.afterMeasure(bubbleLayout, () -> {
            bubbleLayout.setArrowPosition(bubbleLayout.getMeasuredWidth() / 2 - DensityUtils.dp2px(6));
        });
        PopupWindow window = PopupUtils.create(context, bubbleView);
        try {
            // Shown 2dp left of the seat and 130dp up, then dismissed after three seconds if still
            // visible.
            window.showAsDropDown(seatView, -DensityUtils.dp2px(2), -DensityUtils.dp2px(130), Gravity.BOTTOM);
            addSubscription(Observable.timer(3L, TimeUnit.SECONDS)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(aLong -> {
                        if (window.isShowing()) {
                            window.dismiss();
                        }
                    }, RxUtils.IgnoreErrorProcessor)
            );
        } catch (Throwable t) {
            // a bubble that cannot be shown is simply skipped
        }
    }

    public void setOfflineVisible(boolean visible) {
        // Passing true hides the offline overlay and icon; false shows them.
        if (visible) {
            mOffLineView.setVisibility(View.GONE);
            mOffLineIcon.setVisibility(View.GONE);
        } else {
            mOffLineView.setVisibility(View.VISIBLE);
            mOffLineIcon.setVisibility(View.VISIBLE);
        }
    }
}
