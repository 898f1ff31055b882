/*
 * Shows the summary screen after a live or voice room ends: stream stats, the owner's profile,
 * follow and gift actions, and a two-column grid of other rooms. onCreate reads the arguments
 * written by newInstance. bindViews then asks the presenter for room info and the room list, and
 * the presenter answers through the LiveEndView methods here. The viewer path differs from the
 * creator path throughout. Viewers get a nine-second countdown that auto-joins the first room
 * without a password, chosen in showRoomList. The creator sees gift totals and leaves by finishing
 * the activity.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_end;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.device.DeviceUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.UserTags;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.LiveEndListAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.summary.LiveEndPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.summary.LiveEndView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;
import com.dalvebex.tongzhuogame.international.utils.ClipboardHelper;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;
import com.dalvebex.tongzhuogame.international.utils.StorageFlags;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class LiveEndFragment extends BaseFragment<LiveEndView, LiveEndPresenter> implements LiveEndView {

    /**
     * Both ids come from the fragment arguments in onCreate. createrId decides between the creator
     * and viewer paths through AppLike.isMyself.
     */
    long roomId;
    long createrId;
    @BindView(R.id.mAvatarView)
    SimpleDraweeView mSelfAvatar;
    @BindView(R.id.mNumberTV)
    TextView mNumberTV;
    @BindView(R.id.mUserNameTV)
    TextView mUserNameTV;
    @BindView(R.id.mAgeTV)
    TextView mAgeTV;
    @BindView(R.id.mAgeLayout)
    View mAgeLayout;
    @BindView(R.id.mConstellationTv)
    TextView mConstellationTV;
    @BindView(R.id.mLevelTv)
    TextView mLevelTv;
    @BindView(R.id.mDistanceTv)
    TextView mDistanceTv;

    @BindView(R.id.mGiftCount)
    TextView mGiftCount;
    @BindView(R.id.mGiftContainer)
    View mGiftContainer;
    @BindView(R.id.mGiftIcon)
    View mGiftIcon;

    @BindView(R.id.mTitle)
    TextView mTextView;
    @BindView(R.id.mAddFollowing)
    View mAddFollowing;
    @BindView(R.id.mPraiseCount)
    TextView mPraiseCount;
    @BindView(R.id.mPraiseContainer)
    View mPraiseContainer;
    @BindView(R.id.mPraiseIcon)
    View mPraiseIcon;
    @BindView(R.id.mPraiseUnit)
    TextView mPraiseUnit;

    @BindView(R.id.mViewerCount)
    TextView mViewerCount;
    @BindView(R.id.mViewerIcon)
    View mViewerIcon;
    @BindView(R.id.mViewerUnit)
    TextView mViewerUnit;
    @BindView(R.id.mTimeHour)
    TextView mTimeHour;
    @BindView(R.id.mTimeHourUnit)
    TextView mTimeHourUnit;
    @BindView(R.id.mTimeMin)
    TextView mTimeMin;
    @BindView(R.id.mTimeIcon)
    View mTimeIcon;

    @BindView(R.id.mWaitTime)
    TextView mWaitTime;

    @BindView(R.id.otherRoomContent)
    RecyclerView mOtherRoomContent;
    @BindView(R.id.mTagsView)
    LinearLayout mTagsView;

    boolean isVoiceMode;
    /**
     * Set by bindUser once room info arrives. onFollowClick reads its username, so it is still
     * null before showRoomInfo has run.
     */
    private UserInfoModel userInfo;
    /**
     * Seconds left before auto-joining. startCountDown emits at most this many ticks, and each
     * handled tick lowers it by one.
     */
    private int countDown = 9;
    private Subscription countDownSubscription;
    /**
     * The auto-join target chosen by showRoomList. It stays null if the list has not arrived or
     * holds no room without a password, and enterRoom handles null by showing a hint and
     * finishing.
     */
    private RoomItem selectedRoom;

    /**
     * Four row backgrounds that OtherRoomAdapter cycles through by position modulo 4.
     */
    private int[] rmdDrawables = new int[]{R.drawable.live_end_rmd_1, R.drawable.live_end_rmd_2, R.drawable.live_end_rmd_3, R.drawable.live_end_rmd_4};

    @Inject
    Resources resources;

    /**
     * Returns the first room, in list order, whose password is null or empty. Returns null when
     * every room has a password or the list is empty.
     */
    private RoomItem findOpenRoom(List<RoomItem> list) {
        for (RoomItem item : list) {
            if (TextUtils.isEmpty(item.room_password())) {
                return item;
            }
        }
        return null;
    }

    private boolean isCreatorMyself() {
        return AppLike.isMyself(createrId);
    }

    /**
     * Formats the remaining seconds into the waiting string and colors the single character at
     * index 13. The formatted text must be at least 14 characters long, or setSpan throws.
     */
    private void showWaitTime() {
        String unFormatted = getString(R.string.live_end_waiting, countDown);
        SpannableString string = new SpannableString(unFormatted);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE575")), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mWaitTime.setText(string);
    }

    /**
     * Places the bubble under the gift icon, shifted 49dp left of the icon's left edge. It uses
     * window coordinates so the position matches the decor view the popup is shown on.
     */
    private void showGiftTips() {
        BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(getContext()).inflate(R.layout.pop_live_end_gift_tips_layout, null);
        PopupWindow popupWindow = BubblePopupHelper.create(getContext(), bubbleLayout);
        int[] position = new int[2];
        mGiftIcon.getLocationInWindow(position);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, position[0] - DensityUtils.dp2px(49), position[1] + mGiftIcon.getHeight());
    }

    /**
     * Draws the starting value at once, then ticks once a second on the main thread. take caps the
     * stream at the initial countDown ticks. The isAdded filter comes after take, so a tick that
     * arrives while the fragment is detached is dropped but still uses up one of those ticks. The
     * subscription is also handed to addSubscription.
     */
    private void startCountDown() {
        showWaitTime();
        countDownSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .take(countDown)
                .filter(aLong -> isAdded())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Skips a tick delivered after the subscription was cancelled, such as one
                    // already queued on the main thread, and zeroes countDown.
                    if (countDownSubscription.isUnsubscribed()) {
                        // 订阅已取消时停止倒计时
                        countDown = 0;
                        return;
                    }
                    Timber.d("count down:" + countDown, new Object[0]);
                    countDown--;
                    // Worked count: starting from 9, the ninth handled tick brings countDown to 0,
                    // which stops the stream and joins selectedRoom. Ticks one to eight only
                    // redraw the waiting text.
                    if (countDown == 0) {
                        countDownSubscription.unsubscribe();
                        enterRoom(selectedRoom);
                    } else {
                        showWaitTime();
                    }
                }, RxUtils.NetErrorProcessor);
        addSubscription(countDownSubscription);
    }

    private void checkDeviceVersion(UserInfoModel userInfo) {
        if (DeviceUtils.isSupported()) {
            int sdk = Build.VERSION.SDK_INT;
        }
    }

    /**
     * Finishes the host activity unless it is already finishing. The avatar click in bindUser
     * reuses this to leave after opening a profile.
     */
    @OnClick(R.id.mCloseBtn)
    public void onBackClicked() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.live_end_fragment;
    }

    /**
     * Injects fields such as resources from the LiveComponent and takes the presenter from it.
     * bindViews calls the presenter, so this has to have run first.
     */
    @Override
    protected void initInjection() {
        LiveComponent component = componentOf(LiveComponent.class);
        component.inject(this);
        presenter = component.getLiveEndComponent();
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return null;
    }

    /**
     * Reads the keys written by newInstance. Without arguments, both ids stay 0 and isVoiceMode
     * stays false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getLong("roomId");
            createrId = bundle.getLong("mCreaterId");
            isVoiceMode = bundle.getBoolean("isVoiceMode");
        }
    }

    /**
     * Only reveals the follow button. A true value leaves its current visibility unchanged.
     */
    @Override
    public void setFollowed(boolean followed) {
        if (!followed) {
            mAddFollowing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends logged-out users to login first. Otherwise AccountRestrictions decides whether the
     * callback runs, and only then is progress shown and a follow request sent for createrId.
     * onFollowSuccess later stops the progress and hides the button.
     */
    @OnClick(R.id.mAddFollowing)
    public void onFollowClick() {
        if (!AppLike.isLogin()) {
            startActivity(LoginActivity.newIntent(getContext()));
        } else {
            AccountRestrictions.guardRestricted(getContext(), getChildFragmentManager(), AppLike.selfInfo(),
                    () -> {
                        showProgress();
                        presenter.followUser(createrId, "live", userInfo.username());
                    });
        }
    }

    @OnClick(R.id.mGiftContainer)
    public void onGiftClick() {
        startActivity(TopUpActivity.newIntent(getContext(), "bean"));
    }

    @Override
    public void onRoomClosed() {

    }

    @Override
    public void showEmptyState() {
        stopProgress(false);
        ToastUtils.showError(R.string.error_default);
    }

    /**
     * Clears earlier tags, then adds at most three. size is incremented before the check, so the
     * fourth tag makes size 4, trips size > 3 and ends the loop. Each tag becomes a single-line,
     * end-ellipsized label wrapped in # marks, with 10dp horizontal and 8dp vertical padding.
     */
    @Override
    public void showUserTags(UserTags userTags) {
        mTagsView.removeAllViews();
        if (userTags.tags().size() > 0) {

            int dimension = DensityUtils.dp2px(8);
            int dimension1 = DensityUtils.dp2px(10);

            int size = 0;
            for (String tag : userTags.tags()) {
                size++;
                if (size > 3) {
                    break;
                }
                TextView textView = new TextView(getContext());
                textView.setTextColor(Color.parseColor("#C8CEDA"));
                textView.setPadding(dimension1, dimension, dimension1, dimension);
                textView.setTextSize(13);
                textView.setText("#" + tag + "#");
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                mTagsView.addView(textView);
            }
        }
    }

    @Override
    public void onFollowSuccess() {
        stopProgress(true);
        mAddFollowing.setVisibility(View.INVISIBLE);
    }

    /**
     * Counts of 100000 or more are shown in units of ten thousand. For example, 120000 gives 12.0,
     * whose fractional part is within the tolerance, so it shows as 12. 125000 gives 12.5 and is
     * formatted through live_end_float_format. Smaller counts, such as 99999, are shown as they
     * are.
     */
    @Override
    public void showRoomInfo(RoomInfo roomInfo) {
        int praise = roomInfo.star_count();
        int viewerCount = roomInfo.total_user_count();
        String praiseCountStr = String.valueOf(praise);
        String viewerCountStr = String.valueOf(viewerCount);
        if (praise >= 100000) {
            float res = (praise + 0.0f) / 10000;
            int integer = (int) res;
            if (Math.abs(res - integer) < 0.0000001) {
                praiseCountStr = String.valueOf(integer);
            } else {
                praiseCountStr = getString(R.string.live_end_float_format, res);
            }
            // 万人气
            mPraiseUnit.setVisibility(View.VISIBLE);
        }
        if (viewerCount >= 100000) {
            float res = (viewerCount + 0.0f) / 10000;
            int integer = (int) res;
            if (Math.abs(res - integer) < 0.0000001) {
                viewerCountStr = String.valueOf(integer);
            } else {
                viewerCountStr = getString(R.string.live_end_float_format, res);
            }
            mViewerUnit.setText(R.string.live_end_person_wan_unit);
        }

        mPraiseCount.setText(String.valueOf(praiseCountStr));
        mViewerCount.setText(String.valueOf(viewerCountStr));
        setDuration(roomInfo.duration());
        bindUser(roomInfo.user());
        // Viewer path: follow state is fetched only when logged in, and distance only when the
        // room carries both coordinates. The gift block and the time and viewer icons are hidden.
        if (!isCreatorMyself()) {
            if (AppLike.isLogin()) {
                presenter.loadFollowState(roomInfo.uid());
            }
            if (roomInfo.lat() != null && roomInfo.lon() != null) {
                showDistance(roomInfo.lon().floatValue(), roomInfo.lat().floatValue());
            }
            mGiftContainer.setVisibility(View.GONE);
            mTimeIcon.setVisibility(View.GONE);
            mViewerIcon.setVisibility(View.GONE);
        } else {
            // 主播收到的礼物数量
            if (roomInfo.gift_count() == 0) {
                mGiftContainer.setVisibility(View.GONE);
            } else {
                mGiftCount.setText(String.valueOf(roomInfo.gift_count()));
                // The tip is shown only while the stored flag is unset. The flag is set before the
                // popup appears, so the tip shows once for as long as the flag is kept.
                if (roomInfo.gift_count() > 0 && !StorageFlags.getFlag("live_end_gift_tips")) {
                    StorageFlags.setFlagPersisted("live_end_gift_tips");
                    showGiftTips();
                }
            }
        }
    }

    /**
     * Chooses the auto-join room before binding. When no open room exists, the list is cleared in
     * place, so the grid shows nothing and the countdown later hands enterRoom a null room. Clicks
     * look up roomItems by the clicked position.
     */
    @Override
    public void showRoomList(List<RoomItem> roomItems) {
        mOtherRoomContent.setVisibility(View.VISIBLE);
        selectedRoom = findOpenRoom(roomItems);
        if (selectedRoom == null) {
            roomItems.clear();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mOtherRoomContent.setLayoutManager(layoutManager);
        LiveEndListAdapter adapter = new LiveEndListAdapter(R.layout.ui_live_room_item);
        adapter.setHighlightNames(true);
        adapter.replaceData(roomItems);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            enterRoom(roomItems.get(i));
        });
        adapter.bindToRecyclerView(mOtherRoomContent);
    }

    /**
     * The keys written here must match those read in onCreate.
     */
    public static LiveEndFragment newInstance(long roomId, long creatorId, boolean isVoiceRoom) {
        LiveEndFragment fragment = new LiveEndFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", roomId);
        bundle.putLong("mCreaterId", creatorId);
        bundle.putBoolean("isVoiceMode", isVoiceRoom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Room info and the room list are requested here, and their results arrive later through
     * showRoomInfo and showRoomList. Viewers start the countdown and lose the stat icons. The
     * creator gets a fixed waiting text and no age row. Voice rooms swap the title and drop the
     * praise block.
     */
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        presenter.loadRoomInfo(roomId);
        Timber.d("creatId" + createrId, new Object[0]);
        if (!AppLike.isMyself(createrId)) {
            startCountDown();
            mTimeIcon.setVisibility(View.GONE);
            mViewerIcon.setVisibility(View.GONE);
            mPraiseIcon.setVisibility(View.GONE);
            mGiftIcon.setVisibility(View.GONE);
        } else {
            mWaitTime.setText(R.string.live_end_waiting_liver);
            mAgeLayout.setVisibility(View.GONE);
        }
        if (isVoiceMode) {
            mTextView.setText(R.string.voice_chat_room_end);
            mPraiseContainer.setVisibility(View.GONE);
        }
        presenter.loadRoomList(roomId);
    }

    /**
     * Fills the header from the room's user. The creator path returns right after the avatar and
     * id are set up, so tags, age, constellation and level load only for viewers. A long press on
     * the id copies it, and a tap on the avatar opens the profile and then finishes this screen.
     */
    private void bindUser(UserInfoModel userInfoModel) {
        mSelfAvatar.setImageURI(ImageUrlUtils.getAvatarUri(userInfoModel.avatar_url()));
        checkDeviceVersion(userInfoModel);
        userInfo = userInfoModel;
        String username = userInfoModel.username();
        mUserNameTV.setText(username);
        mNumberTV.setText(resources.getString(R.string.my_info_number, userInfoModel.id()));
        mNumberTV.setOnLongClickListener(v -> {
            ClipboardHelper.copyTextWithSuccessToast(getContext(), R.string.copy_id, userInfoModel.id(), getChildFragmentManager());
            return true;
        });
        mSelfAvatar.setOnClickListener(v -> {
            startActivity(ProfileActivity.newInstance(userInfoModel.uid(), "live", "live"));
            onBackClicked();
        });
        if (isCreatorMyself()) {
            return;
        }
        presenter.loadUserTags(createrId);
        setAgeAndConstellation(userInfoModel);
        // The level stays hidden when it is null.
        if (userInfoModel.level() != null) {
            mLevelTv.setText(String.valueOf(userInfoModel.level()));
            mLevelTv.setVisibility(View.VISIBLE);
        }
    }

    private void setAgeAndConstellation(UserInfoModel userInfoModel) {
        // Gender 1 picks the male icon; every other value gets the female icon.
        int genderDrawable = userInfoModel.gender() == 1 ? R.drawable.male_grey : R.drawable.ic_profile_female;
        mAgeTV.setCompoundDrawablesWithIntrinsicBounds(genderDrawable, 0, 0, 0);
        mAgeTV.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        int age = DateTimeUtils.calculateAge(userInfoModel.birthday());
        // A negative result from calculateAge hides the age field instead of showing it.
        if (age > -1) {
            mAgeTV.setText(String.valueOf(age));
        } else {
            mAgeTV.setVisibility(View.GONE);
        }
        mConstellationTV.setVisibility(View.VISIBLE);
        // Converts the icon name from getConstellationIconName into a drawable id for the
        // constellation label.
        int res = ResourceIds.drawableId(getContext(),
                DateTimeUtils.getConstellationIconName(userInfoModel.birthday(), userInfoModel.gender()));

        mConstellationTV.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
        mConstellationTV.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        mConstellationTV.setText(DateTimeUtils.getConstellationResId(userInfoModel.birthday()));
    }

    /**
     * Creator: opens the given room, if any, in a new viewer screen and then always finishes this
     * one. Viewer: the activity is cast to LiveViewerActivity, so this fragment must be hosted
     * there. It removes itself and switches to the room in place, or, with no room, shows a hint
     * and finishes. Nothing happens once the activity is gone or finishing.
     */
    private void enterRoom(RoomItem item) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (isCreatorMyself()) {
                if (item != null) {
                    startActivity(LiveViewerActivity.getIntent(item.id(), "default"));
                }
                activity.finish();
            } else {
                if (item != null) {
                    LiveViewerActivity liveViewerActivity = (LiveViewerActivity) activity;
                    liveViewerActivity.removeEndFragment();
                    liveViewerActivity.changeRoom(item.id());
                } else {
                    ToastUtils.showHint(R.string.live_empty_hint);
                    activity.finish();
                }
            }
        }
    }

    /**
     * Uses entry 0 of splitHoursMinutes for the hour field and entry 1 for minutes. Zero hours
     * hides the hour unit and leaves mTimeHour's text as it was. Zero minutes is shown as 1, so a
     * duration that splits to 0 and 0 reads as 1.
     */
    private void setDuration(long time) {
        int[] res = DateTimeUtils.splitHoursMinutes(time);
        if (res[0] == 0) {
            mTimeHourUnit.setVisibility(View.GONE);
        } else {
            mTimeHour.setText(String.valueOf(res[0]));
        }
        if (res[1] == 0) {
            res[1] = 1;
        }
        mTimeMin.setText(String.valueOf(res[1]));
    }

    /**
     * Shows a distance only when the location setting is on and the user's own latest location is
     * known. formatDistance gets the user's coordinates first, then the room's, each as longitude
     * then latitude.
     */
    private void showDistance(float targetLon, float targetLat) {
        if (PreferenceUtils2.getBoolean("SETTING_LOCATION", false) && AppLike.selfInfo().latest_location() != null) {
            mDistanceTv.setVisibility(View.VISIBLE);
            mDistanceTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.distance_grey, 0, 0, 0);
            mDistanceTv.setCompoundDrawablePadding(DensityUtils.dp2px(4));
            String distanceStr = DistanceUtils.formatDistance(AppLike.selfInfo().latest_location().lon(),
                    AppLike.selfInfo().latest_location().lat(),
                    targetLon, targetLat);
            mDistanceTv.setText(distanceStr);
        }
    }

    /**
     * Binds RoomItem rows into VH holders.
     */
    class OtherRoomAdapter extends BaseQuickAdapter<RoomItem, VH> {

        public OtherRoomAdapter(int layoutResId, @Nullable List<RoomItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(VH helper, RoomItem item) {
            helper.mAvatar.setImageURI(ImageUrlUtils.getAvatarUri(item.user().avatar_url()));
            // For example, position 5 maps to 5 % 4 = 1, the second background, so the backgrounds
            // repeat every four rows.
            helper.mBg.setBackgroundResource(rmdDrawables[helper.getLayoutPosition() % 4]);
            helper.mName.setText(item.user().username());
            // Missing game info hides the game block with INVISIBLE, which keeps its layout space.
            if (item.game_info() == null) {
                helper.mGameViewContainer.setVisibility(View.INVISIBLE);
            } else {
                helper.mGameViewContainer.setVisibility(View.VISIBLE);
                helper.mGameIcon.setImageURI(Uri.parse(ImageUrlUtils.getIconUrl(item.game_info().icon_url())));
                helper.mGameName.setText(item.game_info().name());
            }
        }
    }


    /**
     * The constructor binds the six views through ButterKnife, which uses
     * LiveEndFragment$VH_ViewBinding.
     */
    static class VH extends BaseViewHolder {

        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mBg)
        View mBg;
        @BindView(R.id.mName)
        TextView mName;
        @BindView(R.id.mGameIcon)
        SimpleDraweeView mGameIcon;
        @BindView(R.id.mGameName)
        TextView mGameName;
        @BindView(R.id.mGameViewContainer)
        View mGameViewContainer;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
