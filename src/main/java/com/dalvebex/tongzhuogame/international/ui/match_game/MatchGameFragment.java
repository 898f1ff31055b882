/*
 * Runs the matching screen. bindViews reads the optional GameData, starts the socket for a plain
 * or room match, subscribes the presenter to match messages and starts its countdown and wait
 * timeout, then reveals the content once it is laid out. The presenter calls back with countdown
 * ticks, fake avatars, and a matched opponent or fight result. A match stops the pulsing and plays
 * the avatar animation, then opens a chat or, for a room fight, launches the game, and finishes
 * the activity. Cancel, back and timeout close through the shrinking reveal; cancel, stop and
 * destroy post a CodeEvent carrying cancelType.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.models.CurrentTabEventSource;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.contract.MatchGamePresenter;
import com.dalvebex.tongzhuogame.international.ui.match_game.contract.MatchGameView;
import com.dalvebex.tongzhuogame.international.ui.match_game.di.MatchGameComponent;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import com.dalvebex.tongzhuogame.international.ui.match_game.view.AvatarContainerLayer;
import com.dalvebex.tongzhuogame.international.ui.play_game.launch.GameLauncher;
import com.dalvebex.tongzhuogame.international.utils.ActionRateLimiter;
import com.dalvebex.tongzhuogame.international.utils.widget.PulsatorLayout;
import com.dalvebex.tongzhuogame.international.ws.k.CodeEvent;
import com.dalvebex.tongzhuogame.international.ws.l.WebSocketLauncher;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

import io.codetail.animation.ViewAnimationUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MatchGameFragment extends BaseFragment<MatchGameView, MatchGamePresenter> implements MatchGameView {

    private static final int MAX_WAIT_SECONDS = 20;

    @BindView(R.id.pulsator)
    PulsatorLayout mPulsatorLayout;
    @BindView(R.id.mAvatarContainer)
    AvatarContainerLayer mAvatarContainer;
    @BindView(R.id.mBtCancel)
    Button mBtCancel;
    @BindView(R.id.mTvTimerHint)
    TextView mTvTimerHint;
    @BindView(R.id.mContentView)
    View mContentView;
    @BindView(R.id.no_match)
    View mNoMatch;

    /**
     * Set once by showMatchSuccess; after that, countdown ticks no longer touch the hint text, so
     * the success notice stays.
     */
    private boolean matchSuccess;

    @Inject
    Resources mResources;

    @Inject
    EventBus mBus;

    @Nullable
    private GameData gameData;//房间匹配数据，null则是普通匹配

    /**
     * 1 for a plain match and 2 for a room match, set by startMatching; it is 0 until bindViews
     * runs.
     */
    private int cancelType;//取消传值

    /**
     * Stores GameData under the activity's extra key; bindViews reads it back from the arguments,
     * so a null value means a plain match.
     */
    public static MatchGameFragment newInstance(GameData gameData) {
        MatchGameFragment fragment = new MatchGameFragment();
        Bundle b = new Bundle();
        b.putParcelable(MatchGameActivity.MATCH_GAME_DATA, gameData);
        fragment.setArguments(b);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_match_game;
    }

    @Override
    protected void initInjection() {
        // The component comes from the host activity, which must have built it already; the
        // presenter is taken from the component rather than created here.
        MatchGameComponent component = componentOf(MatchGameComponent.class);
        component.inject(this);
        this.presenter = component.getPresenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // gameData must be read before setSelfAvatar and startMatching, both of which branch on
        // whether it is null.
        gameData = getArguments().getParcelable(MatchGameActivity.MATCH_GAME_DATA);
        mPulsatorLayout.startPulsing();
        mAvatarContainer.setSelfAvatar(AppLike.selfAvatar(),gameData!=null);

        // The presenter subscribes to match messages before the socket is started.
        presenter.subscribeMatchMessages();
        startMatching();
        // startCountdown feeds showMatchCountdown from these 20 seconds. startWaitTimeout gets 20 * 3 = 60
        // and ends in onWaitTimeout, which hides the screen and finishes.
        int roundSeconds = MAX_WAIT_SECONDS;
        presenter.startCountdown(roundSeconds);
        presenter.startWaitTimeout(roundSeconds * 3);

        // Before the first layout the view's width and height are 0, so the reveal waits for
        // layout; the listener removes itself so the reveal runs only once.
        mContentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mContentView.removeOnLayoutChangeListener(this);
                showWithCircularReveal();
            }
        });
    }

    /**
     * Plain matching starts the live socket, and room matching starts the room service with the
     * room's id; each branch also sets the cancelType that later CodeEvents carry.
     */
    private void startMatching() {
        if(gameData==null){
            WebSocketLauncher.startLiveSocket(getContext());
            cancelType = 1;
        }else{
            WebSocketLauncher.startDanmuServiceForRoom(getContext(), gameData.id());
            cancelType = 2;
        }

    }

    /**
     * At round 0 a plain match hides the timer and shows the no-match panel, while a room match
     * only changes the hint text. Other rounds show the remaining seconds, for example 20 at the
     * first tick.
     */
    @Override
    public void showMatchCountdown(int round) {
        if (!matchSuccess) {
            if(gameData==null){//非房间匹配
                if(round==0){//匹配完毕
                    mTvTimerHint.setVisibility(View.INVISIBLE);
                    mNoMatch.setVisibility(View.VISIBLE);
                }else{
                    mTvTimerHint.setText(String.format(getString(R.string.match_time_formatter), round));
                }
            }else{//房间匹配
                if(round==0){//匹配完毕
                    mTvTimerHint.setText(R.string.match_priority);
                }else{
                    mTvTimerHint.setText(String.format(getString(R.string.match_time_formatter), round));
                }
            }
        }
    }

    /**
     * The presenter calls this for each match_success message, passing the user with the remark
     * bound in, or the plain user when the lookup fails.
     */
    @Override
    public void showOpponent(MatchUser user) {
        Timber.d("mMatchSuccess - uid" + user.uid());
        // recordNormalMatchUse and removeEmptyConversation run before openChat starts the avatar animation.
        ActionRateLimiter.recordMatch();
        presenter.recordNormalMatchUse();
        presenter.removeEmptyConversation(user.uid());
        openChat(user);
    }

    /**
     * Called for fight messages. Only a room match launches the game, using the fight's id and
     * room id; a plain match just finishes after the animation.
     */
    @Override
    public void showFightResult(FightData data) {
        Timber.d("fightSuccess - uid" + data.user().uid());
        showMatchSuccess();
        mAvatarContainer.startFight(data.user(), new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The animation can end after the fragment has left its activity, so a null
                // activity skips both the launch and the finish.
                Activity activity = getActivity();
                if(activity == null){
                    return;
                }
                if(gameData!=null){//房间匹配
                    GameLauncher.with(MatchGameFragment.this)
                            .setGameInfo(gameData.mapInfo(), "double_match")
                            .setMatchInfo(data.user(), data.fight().id(), data.fight().room_id(),null)
                            .start();
                }
                activity.finish();
            }
        });
    }

    /**
     * Used by both success paths; hiding the cancel button prevents a cancel during the closing
     * animation.
     */
    private void showMatchSuccess() {
        matchSuccess = true;
        mTvTimerHint.setText(R.string.match_success_notice);
        mBtCancel.setVisibility(View.GONE);
        mPulsatorLayout.stopPulsing();
        mPulsatorLayout.setVisibility(View.GONE);
    }

    /**
     * The presenter fires this once, after the wait timeout, unless the view was detached at that
     * moment.
     */
    @Override
    public void onWaitTimeout() {
        hideWithCircularReveal();
    }

    @Override
    public void addMatchingAvatar(String avatarUrl) {
        mAvatarContainer.spawnRandomAvatar(avatarUrl);
    }

    /**
     * The CodeEvent goes out at once, while the activity finishes only when the closing animation
     * ends.
     */
    @OnClick(R.id.mBtCancel)
    public void onCancel() {
        mBus.post(new CodeEvent(cancelType));
        hideWithCircularReveal();
    }

    @Override
    public void onDestroy() {
        mBus.post(new CodeEvent(cancelType));
        super.onDestroy();
    }

    /**
     * Stopping the screen also ends matching: the event is posted and the activity finished.
     */
    @Override
    public void onStop() {
        super.onStop();
        mBus.post(new CodeEvent(cancelType));
        getActivity().finish();
    }

    /**
     * The tab event with index 0 is posted after finish is requested; the isFinishing check keeps
     * a second tap from repeating it.
     */
    @OnClick(R.id.go_to_game)
    public void onGotoGame() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            getActivity().finish();
            mBus.post(new CurrentTabEventSource(0));
        }
    }

    /**
     * The reveal centre sits half of 55dp above the view's centre, and the final radius reaches
     * about the bottom corners. With a 1080 by 1920 px view and 55dp as 165 px, cx is 540, cy is
     * (1920 - 165) / 2 = 877, and the radius is hypot(540, 960 + 82) ≈ 1174, growing from 48dp.
     */
    private void showWithCircularReveal() {
        int cy = (mContentView.getHeight() - DensityUtils.dpToPx(55)) / 2;
        int cx = mContentView.getWidth() / 2;

        float finalRadius = (float) Math.hypot((mContentView.getWidth()) / 2,
                mContentView.getHeight() / 2 + DensityUtils.dpToPx(55) / 2);

        Animator anim = ViewAnimationUtils.createCircularReveal(mContentView, cx, cy, DensityUtils.dpToPx(48), finalRadius);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(400);
        anim.start();
    }

    /**
     * The chat is opened with CLEAR_TOP, and the match screen finished, only after the avatar
     * animation, guarded like showFightResult against a detached fragment.
     */
    private void openChat(MatchUser user) {
        showMatchSuccess();
        mAvatarContainer.startFight(user, new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Activity activity = getActivity();
                if(activity == null){
                    return;
                }
                startActivity(IMConversationMessagesActivity.getInstance(String.valueOf(user.uid()),
                        user.username(), user.avatar_url(), "match", "match", false, 6).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
            }
        });
    }

    /**
     * Called by MatchGameActivity.onBackPressed, so back closes through the animation instead of
     * finishing at once.
     */
    public void onBackRequested() {
        hideWithCircularReveal();
    }

    /**
     * Runs the reveal in reverse from the same centre and full radius, ending at 48dp for a plain
     * match and 0 for a room match. When it ends, it hides the content and finishes without a
     * transition. The isFinishing check lets a second close, such as back after cancel, end
     * without finishing again.
     */
    private void hideWithCircularReveal() {
        int cy = (mContentView.getHeight() - DensityUtils.dpToPx(55)) / 2;

        int cx = mContentView.getWidth() / 2;

        float initRadius = (float) Math.hypot((mContentView.getWidth()) / 2,
                mContentView.getHeight() / 2 + DensityUtils.dpToPx(55) / 2);
        Animator anim = ViewAnimationUtils.createCircularReveal(mContentView, cx, cy, initRadius, gameData == null ? DensityUtils.dpToPx(48) : 0);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(400);
        anim.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    mContentView.setVisibility(View.GONE);
                    getActivity().finish();
                    getActivity().overridePendingTransition(0, 0);
                }
            }
        });
        anim.start();
    }
}
