/*
 * Runs one matching attempt: on view binding it reads the stored filters, starts looping
 * animations, starts listening for a match, sends the request through the socket launcher and
 * starts a 60-second countdown in the presenter. The presenter reports back through showCountdown
 * on each tick and showMatch on success; matched gates both, so once a match is in, later ticks
 * and repeat deliveries are ignored. When the countdown reaches zero a dialog offers a retry or an
 * exit; on a match the avatars bounce in, and half a second later the chat screen opens and this
 * activity finishes. Cancelling, stopping or destroying posts a CodeEvent carrying matchType.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.match.di.MatchComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.ws.k.CodeEvent;
import com.dalvebex.tongzhuogame.international.ws.l.WebSocketLauncher;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

import app.statistics.AppsFlyerTracker;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MatchUserFragment extends BaseFragment<MatchUserView, MatchUserPresenter> implements MatchUserView {
    /**
     * Also the base for elapsedSeconds: 60 minus the seconds left.
     */
    private static final int MATCH_TIMEOUT_SECONDS = 60;

    @Inject
    EventBus eventBus;
    @BindView(R.id.mSelfAvatar)
    SimpleDraweeView mSelfAvatar;
    @BindView(R.id.mMatchUserAvatar)
    SimpleDraweeView mMatchUserAvatar;
    @BindView(R.id.mLottie)
    LottieAnimationView mLottie;
    @BindView(R.id.mLottieHand)
    LottieAnimationView mLottieHand;
    @BindView(R.id.mLottieLove)
    LottieAnimationView mLottieLove;
    @BindView(R.id.mTvMatch)
    TextView mTvMatch;


    /**
     * Never reset once true, so a match ends the countdown handling for the fragment's life.
     */
    private boolean matched = false;
    private int matchType;
    private int minAge;
    private int maxAge;
    private int genderFilter;
    /**
     * Constellation filter from MatchFilterPrefs, sent as the last request parameter.
     */
    private int extraFilter;
    /**
     * Seconds since the current countdown began, logged with a successful match.
     */
    private int elapsedSeconds;

    private void sendMatchRequest() {
        // matchType is 0 until the first request, so a CodeEvent posted before then carries 0.
        matchType = 1;
        WebSocketLauncher.startSocketWithParams(getContext(), matchType, genderFilter, minAge, maxAge, extraFilter);
    }

    private void startAnimations() {
        startMatchAnimation();
        startHandAnimation();
    }

    private void startMatchAnimation() {
        mLottie.setImageAssetsFolder("images");
        mLottie.setAnimation("match.json");
        mLottie.loop(true);
        mLottie.playAnimation();
    }

    private void startHandAnimation() {
        mLottieHand.setImageAssetsFolder("images");
        mLottieHand.setAnimation("match_hand.json");
        mLottieHand.loop(true);
        mLottieHand.playAnimation();
    }

    private void startLoveAnimation() {
        mLottieLove.setImageAssetsFolder("images");
        mLottieLove.setAnimation("match_love.json");
        mLottieLove.loop(true);
        mLottieLove.playAnimation();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_match_user;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        MatchComponent matchComponent = componentOf(MatchComponent.class);
        matchComponent.inject(this);
        presenter = matchComponent.getMatchUserPresenter();
    }

    @Override
    public void onCountdownEnd() {

    }

    public void showMatchAvatars(String avatarUrl) {
        // 设置自己的头像
        if (!TextUtils.isEmpty(AppLike.selfAvatar())) {
            mSelfAvatar.setImageURI(Uri.parse(AppLike.selfAvatar()));
            animateAvatarBounce(mSelfAvatar);
        }
        // 设置匹配用户的头像
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The matched user's URL passes through ImageUrlUtils.getAvatarUrl, while the own
            // avatar is used as stored.
            mMatchUserAvatar.setImageURI(Uri.parse(ImageUrlUtils.getAvatarUrl(avatarUrl)));
            animateAvatarBounce(mMatchUserAvatar);
        }
        // The love animation starts even when neither avatar URL is set.
        startLoveAnimation();
    }

    public void loadMatchFilters() {
        int[] filterState = MatchFilterPrefs.getFilter();
        // Values are passed on as stored, so a -1 reaches the request unchanged, whereas the
        // filter dialog shows 18 and 40 in its place.
        minAge = filterState[0];
        maxAge = filterState[1];
        genderFilter = filterState[2];
        extraFilter = MatchFilterPrefs.getConstellation(); // 星座筛选
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        loadMatchFilters();
        startAnimations();
        // Listening for success starts before the request is sent, and the 60-second timer starts
        // right after it.
        presenter.observeMatchSuccess();
        sendMatchRequest();
        presenter.startCountdown(MATCH_TIMEOUT_SECONDS);
    }

    @OnClick(R.id.mTvCancel)
    public void cancel(){
        // Finishing does not stop this method, so the tracking event and the CodeEvent still go
        // out afterwards.
        getActivity().finish();
        AppsFlyerTracker.logSimpleEvent("click_match_exit");
        eventBus.post(new CodeEvent(matchType));
    }

    @Override
    public void showCountdown(int seconds) {
        if (!matched) {
            // Example: a tick with 45 seconds left gives 15 elapsed; the final tick at 0 gives 60.
            elapsedSeconds = MATCH_TIMEOUT_SECONDS - seconds;
            mTvMatch.setText(String.format(getString(R.string.match_time), seconds));
            // At zero the CodeEvent goes out and a dialog that cannot be dismissed by back asks
            // the user to retry or leave.
            if (seconds == 0) {
                eventBus.post(new CodeEvent(matchType));
                new TipsFragment.Builder(getContext())
                        .setRightButtonText(R.string.try_again)
                        .setContent(R.string.match_content)
                        .setLeftButtonText(R.string.text_back)
                        .setRightClickListener(v -> {
                            // Retry repeats the same three steps as bindViews with the filters
                            // loaded then; matched is still false at this point.
                            presenter.observeMatchSuccess();
                            sendMatchRequest();
                            presenter.startCountdown(MATCH_TIMEOUT_SECONDS);
                        })
                        .setCancelable(false)
                        .setLeftClickListener(v -> getActivity().finish())
                        .build()
                        .show(getChildFragmentManager(), "MatchFailed");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Posted again even if cancel or onStop already did, so listeners may receive it more than
        // once.
        eventBus.post(new CodeEvent(matchType));
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLottieLove != null) {
            mLottieLove.clearAnimation();
        }
        if (mLottie != null) {
            mLottie.clearAnimation();
        }
        if (mLottieHand != null) {
            mLottieHand.clearAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the lifecycle to the IronSource SDK, which expects pause and resume calls from
        // the hosting activity.
        com.ironsource.mediationsdk.IronSource.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        com.ironsource.mediationsdk.IronSource.onResume(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen for any reason ends the attempt: the event goes out and the activity
        // finishes rather than waiting in the background.
        eventBus.post(new CodeEvent(matchType));
        getActivity().finish();
    }

    @Override
    public void showMatch(MatchUser user) {
        // Set first so that later countdown ticks and repeat deliveries are ignored.
        if (matched) {
            return;
        }
        matched = true;
        // Other event bus subscribers learn of the match through MatchStub; elapsedSeconds still
        // holds the value from the last tick.
        eventBus.post(new MatchStub());
        AppsFlyerTracker.logMatchDuration(elapsedSeconds);
        AppsFlyerTracker.logSimpleEvent("on_match_success");

        // With a null user the match is still recorded and logged, but no avatars are shown and
        // nothing opens.
        if (user != null) {
            showMatchAvatars(user.avatar_url());
            // Observable.interval emits its first value after one period, so the chat screen opens
            // about 500 ms after the match; later ticks fail the check below and do nothing.
            addSubscription(Observable.interval(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (aLong == 0) {
                            Activity activity = getActivity();
                            // The fragment may already be detached when the tick arrives, in which
                            // case nothing opens.
                            if (activity == null) {
                                return;
                            }
                            startActivity(IMConversationMessagesActivity.getInstance(
                                    String.valueOf(user.uid()), user.username(), user.avatar_url(),
                                    "match", "match", false, 6).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            // The chat screen is started before this activity finishes; CLEAR_TOP
                            // closes any activities above an existing chat instance in the task.
                            activity.finish();
                        }
                    }, RxUtils.IgnoreErrorProcessor));
        }
    }

    private void animateAvatarBounce(SimpleDraweeView avatar) {
        // A new spring per call, so the two avatars animate independently.
        Spring spring = SpringSystem.create().createSpring();
        spring.setCurrentValue(0.6f);
        // Tension 200 with friction 5 is lightly damped, so the scale overshoots past 1 and
        // oscillates before settling.
        spring.setSpringConfig(new SpringConfig(200, 5));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                super.onSpringUpdate(spring);
                float value = (float) spring.getCurrentValue();
                avatar.setScaleX(value);
                avatar.setScaleY(value);
            }
        });
        // Setting the end value starts the motion from 0.6 toward 1; each update writes the
        // current value to both scale axes.
        spring.setEndValue(1f);
    }
}
