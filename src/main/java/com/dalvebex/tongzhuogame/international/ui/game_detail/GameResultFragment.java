/*
 * Shows the result of a finished two-player match and offers a timed rematch, a new opponent, the
 * rank board, the opponent's profile and a follow button. bindViews reads the parcelled result
 * event, stores the opponent uid and game id, and asks the presenter for user info, fight result
 * and follow state, plus distance when location sharing is on. The presenter answers through the
 * GameMatchView callbacks, and showFightResult in turn requests the talent that feeds
 * showUserTalent. Rematch progress arrives as EventBus GameRecord2 events and RxBus "fight"
 * messages, and a 30-second timer closes the screen when it runs out. The finished flag mutes
 * RxBus messages once the screen closes, and matchStarted decides whether onDetach reports status
 * 0.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.common.views.TimerButton;
import com.dalvebex.model.fights.FightResult;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.types.UserTalent;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.push.PushFlags;
import com.dalvebex.tongzhuogame.international.ui.game_detail.model.GameRecord2;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameMatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameMatchView;
import com.dalvebex.tongzhuogame.international.ui.game_detail.di.GameDetailComponent;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.ui.play_game.launch.GameLauncher;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.ScoreStreak;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.ws.k.CodeEvent;
import com.dalvebex.tongzhuogame.international.ws.l.WebSocketLauncher;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;
import com.dalvebex.tongzhuogame.international.ws.messages.MessageBody;
import com.dalvebex.tongzhuogame.international.ws.type.RxBus;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameResultFragment extends BaseFragment<GameMatchView, GameMatchPresenter> implements GameMatchView {
    @BindView(R.id.mTitle)
    RelativeLayout mTitle;
    @BindView(R.id.mTbTimer)
    TimerButton mTbTimer;
    @BindView(R.id.mVipIV)
    ImageView mVipIV;
    @BindView(R.id.mResultIV)
    TextView mResultIV;
    @BindView(R.id.mBackground)
    SimpleDraweeView mBackground;
    @BindView(R.id.mAvatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.mResultTV)
    TextView mResultTV;
    @BindView(R.id.mGameName)
    TextView mGameName;
    @BindView(R.id.mNameTV)
    TextView mNameTV;
    @BindView(R.id.mAgeTV)
    TextView mAgeTV;
    @BindView(R.id.mStateTV)
    TextView mStateTV;
    @BindView(R.id.mRankLayout)
    LinearLayout mRankLayout;
    @BindView(R.id.mDoubleLayout)
    LinearLayout mDoubleLayout;
    @BindView(R.id.mDivider)
    TextView mDivider;
    @BindView(R.id.mRankTV)
    TextView mRankTV;
    @BindView(R.id.mSpace)
    Space mSpace;
    @BindView(R.id.mRankTag)
    TextView mRankTag;
    @BindView(R.id.mGotoRank)
    TextView mGotoRank;
    @BindView(R.id.mAddFriend)
    Button mAddFriend;
    @BindView(R.id.mWinPointTV)
    TextView mWinPointTV;

    @BindString(R.string.wait_again_game_time_formatter)
    String wait_again_game_time_formatter;
    @BindString(R.string.again_game_time_formatter)
    String again_game_time_formatter;

    @Inject
    Resources resources;

    @Inject
    EventBus eventBus;

    @Inject
    StatisticRepo statisticRepo;

    /**
     * Both are read from the arguments in onCreate and dereferenced in bindViews, so the fragment
     * has to be created through newInstance.
     */
    GameResultEvent resultEvent;
    GameData gameData;

    /**
     * Holds the opponent's uid taken from match_user_uid(), not a fight id; it stays 0 until
     * bindViews, and the follow, user info and location calls all pass it.
     */
    private long fightId;
    /**
     * Set only by showUserInfo; while it is 0 a tap on the avatar does nothing.
     */
    private long userUid;
    private String roomId;
    /**
     * Set by finish(); once true, the RxBus filter drops every incoming message.
     */
    private boolean finished;
    /**
     * Becomes true when an active GameRecord2 for this opponent and room arrives, after which
     * onAgainGameClick no longer sends status 1.
     */
    private boolean rematchRequested = false;
    /**
     * Set by startDoubleMatch so that onDetach skips reporting status 0.
     */
    private boolean matchStarted = false;

    /**
     * A rank of 0 or less hides the divider and rank block and centres what is left without
     * padding; a rank such as 12 shows "12" and removes the spacer instead.
     */
    private void updateRank(int newRank) {
        if (newRank <= 0) { // hide rank info
            mDivider.setVisibility(View.GONE);
            mRankLayout.setVisibility(View.GONE);
            mDoubleLayout.setPadding(0, 0, 0, 0);
            mDoubleLayout.setGravity(Gravity.CENTER);
        } else {
            mSpace.setVisibility(View.GONE);
            mRankTV.setText(String.valueOf(newRank));
        }
    }

    private void showFollowButton() {
        updateFollowButton(R.string.profile_following, true, R.drawable.theme_corner_button_selector);
    }

    /**
     * Passes enable = false, so updateFollowButton attaches no click listener for this state.
     */
    private void showFollowedButton() {
        updateFollowButton(R.string.add_friend_followed, false, R.drawable.shape_game_result_had_friend);
    }

    /**
     * Only messages of type "fight" start the match, and they are handled on the main thread; the
     * finished filter runs before observeOn, so it checks the flag on the emitting thread, and
     * errors are dropped by IgnoreErrorProcessor.
     */
    private void subscribeFightMessages() {
        addSubscription(RxBus.getInstance().toObservable(MessageBody.class)
                .filter(messageBody -> !finished)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(messageBody -> {
                    if (TextUtils.equals(messageBody.getType(), "fight")) {
                        startDoubleMatch(messageBody.getData());
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Parcels the result event and game data under the same keys that onCreate reads back.
     */
    public static GameResultFragment newInstance(GameResultEvent resultEvent, GameData gameData) {
        GameResultFragment fragment = new GameResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gameResultEvent", resultEvent);
        bundle.putParcelable("gameData", gameData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
    }

    /**
     * The flag is raised before the activity closes so that messages arriving in between are
     * ignored; when the fragment has no activity, only the flag changes.
     */
    private void finish() {
        finished = true;
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Gender 1 gives the male background and icon, 2 the female icon, and any other value keeps
     * the female background with no icon. An age of -1 from calculateAge counts as unknown. For
     * example, gender 0 with age -1 hides the view, while gender 2 with a computed age of 12 shows
     * the icon and "14".
     */
    private void bindGenderAndAge(UserInfoModel userInfoModel) {
        int gender = userInfoModel.gender();
        int genderIcon = -1;
        int backgroundRes = R.drawable.shape_game_result_female;
        switch (gender) {
            case 1:
                backgroundRes = R.drawable.shape_game_result_male;
                genderIcon = R.drawable.icon_male;
                break;
            case 2:
                genderIcon = R.drawable.icon_female_2;
                break;
        }
        mAgeTV.setBackgroundResource(backgroundRes);
        if (genderIcon != -1) {
            mAgeTV.setCompoundDrawablesWithIntrinsicBounds(genderIcon, 0, 0, 0);
        }
        int age = DateTimeUtils.calculateAge(userInfoModel.birthday());
        // age shown is at least 14
        if (age != -1) {
            mAgeTV.setText(String.valueOf(Math.max(age, 14)));
            if (genderIcon != -1) {
                mAgeTV.setCompoundDrawablePadding(DensityUtils.dpToPx(5));
            }
        }
        if (genderIcon != -1 || age > -1) {
            mAgeTV.setVisibility(View.VISIBLE);
        } else {
            mAgeTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLocationHidden() {
        mStateTV.setVisibility(View.GONE);
        mStateTV.setText(R.string.location_other_side_stealth);
    }

    @Override
    public void dismissLoadingDialog() {
        stopProgress(true);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_game_result;
    }

    @Override
    protected void initInjection() {
        GameDetailComponent gameDetailComponent = componentOf(GameDetailComponent.class);
        gameDetailComponent.inject(this);
        // The presenter is taken from the component here rather than injected, and every later
        // presenter call depends on this assignment.
        presenter = gameDetailComponent.getGameResultPresenter();
    }

    @Override
    public void showFollowState(Boolean followed) {
        if (followed) {
            showFollowedButton();
        } else {
            showFollowButton();
        }
    }

    /**
     * Disables the rank and avatar links, sends status 1 unless the opponent already asked for a
     * rematch, opens the socket for this room and opponent, then greys out the timer and switches
     * it to the waiting text.
     */
    @OnClick(R.id.mTbTimer)
    public void onAgainGameClick() {
        mGotoRank.setEnabled(false);
        mAvatar.setEnabled(false);
        if (!rematchRequested) {
            presenter.updateMessageStatus(fightId, roomId, 1);
        }
        WebSocketLauncher.startSocketWithUser(getContext(), roomId, fightId);
        mTbTimer.setEnabled(false);
        // update timer state
        mTbTimer.setTextColor(Color.parseColor("#80FFFFFF"));
        mTbTimer.setBackgroundResource(R.drawable.btn_game_result_again_low);
        mTbTimer.setTimerFormatter(getString(R.string.wait_again_game_time_formatter));
    }

    @OnClick(R.id.mBtClose)
    public void onClickClick() {
        getActivity().finish();
    }

    @OnClick(R.id.mAvatar)
    public void onAvatarClick() {
        // userUid is 0 until the opponent's info has loaded, so early taps are ignored.
        if (userUid == 0) return;
        startActivity(ProfileActivity.newInstance(userUid, "game", ""));
        finish();
    }

    @OnClick(R.id.mChangeUser)
    public void onChangeUserClick() {
        Intent intent = MatchGameActivity.newIntent(getContext(), gameData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Voice games first request RECORD_AUDIO; the match screen opens once the request emits,
        // and because the emitted value is not read, it opens whether or not permission was
        // granted.
        if (gameData.isVoiceGame()) {
            addSubscription(new RxPermissions(getActivity())
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        startActivity(intent);
                        finish();
                    }, RxUtils.IgnoreErrorProcessor));
        } else {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, gameData and resultEvent stay null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            gameData = arguments.getParcelable("gameData");
            resultEvent = arguments.getParcelable("gameResultEvent");
        }
    }

    @Override
    public void onDetach() {
        // If no match was started from here, status 0 is reported for this opponent and room
        // before CodeEvent(3) is posted.
        if (!matchStarted) {
            presenter.updateMessageStatus(fightId, roomId, 0);
        }
        eventBus.post(new CodeEvent(3));
        super.onDetach();
    }

    @OnClick(R.id.mGotoRank)
    public void onGotoRankClick() {
        // Opens the rank board in "double_match" mode and closes this screen.
        startActivity(GameRankActivity.getInstance("double_match", gameData));
        finish();
    }

    @Subscribe
    public void onNewFriend(PushFlags pushFlags) {
        // Talent is reloaded only when the push uid equals fightId.
        if (pushFlags.getUid() == fightId) {
            presenter.loadUserInfo(fightId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRematch(GameRecord2 record) {
        // Records for another opponent or room, or ones that arrive while the fragment is
        // detached, are ignored.
        if (getActivity() == null || isDetached() || !record.matchesId(fightId) || !record.matchesName(roomId)) return;
        // Active means the opponent is waiting: only the timer text changes. Otherwise the
        // opponent has left, so the timer is disabled and shows the leave text, and the rank and
        // avatar links are enabled again.
        if (record.isActive()) {
            rematchRequested = true;
            mTbTimer.setTextSize(13F);
            mTbTimer.setTimerFormatter(getString(R.string.wait_rematch_game_time_formatter));
        } else {
            mTbTimer.setTimerFormatter(getString(R.string.wait_rematch_game_leave));
            mTbTimer.setTimeEndStr(getString(R.string.wait_rematch_game_leave));
            mTbTimer.setTextColor(Color.parseColor("#80FFFFFF"));
            mTbTimer.setBackgroundResource(R.drawable.shape_game_result_had_friend);
            mGotoRank.setEnabled(true);
            mAvatar.setEnabled(true);
            mTbTimer.setEnabled(false);
        }
    }

    @Override
    public void showUserInfo(UserInfoModel userInfoModel) {
        // Setting userUid here is what makes avatar taps open the profile.
        userUid = userInfoModel.uid();
        mAvatar.setImageURI(Uri.parse(ImageUrlUtils.avatarUrl(userInfoModel.avatar_url())));
        mNameTV.setText(UserRepo.usernameOrRemark(userInfoModel));
        bindGenderAndAge(userInfoModel);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        StatusBarUtils.applyStatusBarPadding(getActivity(), mTitle);
        mGameName.setText(gameData.name());
        mBackground.setImageURI(Uri.parse(ImageUrlUtils.iconUrl(gameData.icon_url())));
        mRankTag.setText(getString(R.string.rank_current_result));

        // roomId and fightId must be set before the presenter calls and the message subscription
        // below, because they all read these fields. fightId is taken from match_user_uid().
        roomId = resultEvent.game_id();
        fightId = resultEvent.match_user_uid();
        // The user info and follow state lookups use the opponent uid, while the fight result uses
        // the event's fight_id.
        presenter.loadUserInfo(fightId);
        presenter.loadFightResult(resultEvent.fight_id());
        presenter.loadFollowState(fightId);
        mTbTimer.setVisibility(View.VISIBLE);
        mTbTimer.setTimerFormatter(getString(R.string.again_game_time_formatter));
        mTbTimer.setTimeEndStr(getString(R.string.again_game_time));
        // When the 30-second count ends, the end action closes the screen through finish(), which
        // also mutes RxBus messages.
        mTbTimer.setTimeEndAction(button -> finish());
        mTbTimer.startTimer(30);
        mTbTimer.setEnabled(true);

        subscribeFightMessages();

        // 判断是否打开位置共享
        boolean openLocation = PreferenceUtils2.getBoolean("SETTING_LOCATION", false);
        // Distance is fetched only when sharing is enabled and this user's own latest location is
        // known, because showResultLocation measures from that location.
        if (openLocation && AppLike.selfInfo().latest_location() != null) {
            presenter.getOtherSideLocation(fightId);
        }
    }

    @Override
    public void showToast(String status_msg) {
        // A null or empty message hides the state line instead of showing blank text.
        if (TextUtils.isEmpty(status_msg)) {
            mStateTV.setVisibility(View.GONE);
        } else {
            mStateTV.setText(status_msg);
            mStateTV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        stopProgress(false);
    }

    private void startDoubleMatch(FightData fightData) {
        // The flag is set before launching so that onDetach, which follows finish(), does not
        // report status 0.
        matchStarted = true;
        // The game starts in "double_match" mode with the user, fight id and room id carried by
        // the socket message, not with the ids stored in this fragment.
        GameLauncher.with(this)
                .setGameInfo(gameData.mapInfo(), "double_match")
                .setMatchInfo(fightData.user(), fightData.fight().id(), fightData.fight().room_id(), null)
                .start();
        finish();
    }

    private void updateFollowButton(int btnTextResId, boolean enable, int bgResourceId) {
        mAddFriend.setText(btnTextResId);
        mAddFriend.setEnabled(enable);
        mAddFriend.setBackgroundResource(bgResourceId);
        // The listener is attached only when the button is enabled and the opponent uid is known.
        // A tap sends the follow request and switches to the followed state right away, without
        // waiting for the presenter.
        if (enable && fightId != 0) {
            setThrottledClickListener(mAddFriend, v -> {
                presenter.followUser(fightId);
                showFollowedButton();
            });
        }
    }

    @Override
    public void showResultLocation(ResultLocation location) {
        // If this user's own location is null, the state line is left unchanged.
        if (AppLike.selfInfo().latest_location() != null) {
            mStateTV.setVisibility(View.VISIBLE);
            mStateTV.setText(DistanceUtils.formatDistance(
                    AppLike.selfInfo().latest_location().lon(), AppLike.selfInfo().latest_location().lat(),
                    location.lon(), location.lat()));
        }
    }

    @Override
    public void showFightResult(FightResult result) {
        timber.log.Timber.e("FightResult = " + result.toString());
        // Talent is requested with roomId, the game id from the result event.
        presenter.loadUserTalent(roomId);
        String resultStr;
        int icon;

        // A "draw" shows "+0" and resets the streak. A positive change such as 15 shows "+15" and
        // records a win. Any other value counts as a loss: -8 shows "-8", and a non-draw change of
        // 0 shows "0".
        if (TextUtils.equals(result.result_type(), "draw")) {
            mResultIV.setText(R.string.game_result_draw);
            resultStr = "+0";
            icon = R.drawable.icon_game_result_draw;
            ScoreStreak.resetStreak();
        } else if (result.win_point_change() > 0) {
            //赢了
            icon = R.drawable.icon_game_result_success;
            resultStr = "+" + result.win_point_change();
            mResultIV.setText(R.string.game_result_win);
            ScoreStreak.recordWin();
        } else {
            //失败
            icon = R.drawable.icon_game_result_failed;
            resultStr = String.valueOf(result.win_point_change());
            mResultIV.setText(R.string.game_result_lose);
            ScoreStreak.resetStreak();
        }

        mResultIV.setBackgroundResource(icon);
        // The signed string fills the rank_point_change format, for example "+15" or "-8".
        mResultTV.setText(String.format(getString(R.string.rank_point_change), resultStr));
    }

    @Override
    public void showUserTalent(UserTalent talent) {
        timber.log.Timber.e("UserTalent = " + talent.toString());
        // Total win points fill the rank_total_point text, and talent_rank decides through
        // updateRank whether the rank block is shown.
        mWinPointTV.setText(getString(R.string.rank_total_point, String.valueOf(talent.win_point())));
        updateRank(talent.talent_rank());
    }
}
