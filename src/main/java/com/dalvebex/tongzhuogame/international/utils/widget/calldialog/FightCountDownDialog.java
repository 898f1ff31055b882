/*
 * Shows a face-off card between the matched user and the local user, runs a short countdown, then
 * hands the match to a listener. In the fixed-game path, initView pulses the countdown image and
 * starts counting at once. In the random path it hides the countdown and loads a game list into
 * RandomGameView. Only after that view calls back into showGameInfo does it reveal the chosen
 * game, fade the list, scale the countdown in and start counting. The last tick calls
 * onCountDownFinished and dismisses; the instance flag destroyed guards every animation and tick
 * against a gone view, while the static fightCounting is shared by all instances.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.randomgame.RandomGameView;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class FightCountDownDialog extends BaseDialogFragment {

    private static final float DIM_AMOUNT = 0.2f;
    /**
     * This flag is static, so every instance shares it. It becomes true when a view is built and
     * false when the countdown reaches 0 or the view is destroyed.
     */
    private static boolean fightCounting;

    @Inject
    GameInfoRepo gameInfoRepo;

    @BindView(R.id.mGameImage)
    SimpleDraweeView mGameImage;
    @BindView(R.id.mRandomGameView)
    RandomGameView mRandomGameView;
    @BindView(R.id.mGameName)
    TextView mGameName;
    @BindView(R.id.mCountDownFl)
    FrameLayout mCountDownFl;
    @BindView(R.id.mCountDownImage)
    ImageView mCountDownImage;
    @BindView(R.id.mFromAvatar)
    SimpleDraweeView mFromAvatar;
    @BindView(R.id.mFromName)
    TextView mFromName;
    @BindView(R.id.mAvatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.mName)
    TextView mName;
    @BindView(R.id.game_type)
    ImageView mGameTypeImage;

    MatchUser matchUser;
    GameInfo gameInfo;
    boolean isRandom;

    /**
     * True once the view is destroyed and set false only at the end of initView. Animator updates,
     * the posted reveal runnable and countdown ticks all check it before touching views, because
     * they can still fire after onDestroyView.
     */
    private boolean destroyed;
    /**
     * Set in onAttach from the host context or parent fragment; it receives the matched user when
     * the countdown reaches 0.
     */
    private OnCountDownListener callback;

    public interface OnCountDownListener {
        void onCountDownFinished(MatchUser matchUser);
    }

    /**
     * Because the flag is static, destroying any one instance's view clears it for every instance.
     */
    public static boolean getFightCounting() {
        return fightCounting;
    }

    /**
     * Use this factory rather than the constructor: onCreate reads all three keys from the
     * arguments bundle and would throw if no arguments were set.
     */
    public static FightCountDownDialog newInstance(MatchUser matchUser, GameInfo gameInfo, boolean mIsRandom) {
        FightCountDownDialog instance = new FightCountDownDialog();
        Bundle args = new Bundle();
        args.putParcelable("matchUser", matchUser);
        args.putParcelable("gameInfo", gameInfo);
        args.putBoolean("mIsRandom", mIsRandom);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fight_count_down;
    }

    @Override
    protected int getDialogHeight() {
        return getResources().getDimensionPixelSize(R.dimen.dialog_fight_height);
    }

    @Override
    protected int getDialogWidth() {
        return getResources().getDimensionPixelSize(R.dimen.dialog_fight_width);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCancelableOnBackPressed() {
        return false;
    }

    @Override
    protected float getDimAmount() {
        return DIM_AMOUNT;
    }

    @Override
    protected void initInjector() {
        // Needs a parent fragment whose activity implements HasComponent; otherwise the call or
        // the cast throws before injection, and gameInfoRepo stays unset.
        ConversationInjectionComponent injectionComponent =
                ((HasComponent<ConversationInjectionComponent>) getParentFragment().getActivity()).getComponent();
        injectionComponent.inject(this);
    }

    @Override
    protected void onDialogDismiss() {

    }

    /**
     * False before the dialog object exists and after it is hidden or dismissed.
     */
    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity takes precedence over the parent fragment; if neither implements the
        // listener, the dialog dismisses itself at once.
        if (context instanceof OnCountDownListener) {
            callback = (OnCountDownListener) context;
        } else if (getParentFragment() instanceof OnCountDownListener) {
            callback = (OnCountDownListener) getParentFragment();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        matchUser = bundle.getParcelable("matchUser");
        gameInfo = bundle.getParcelable("gameInfo");
        isRandom = bundle.getBoolean("mIsRandom");
    }

    @Override
    public void onDestroyView() {
        // Both flags are set first, so any animator callback, posted runnable or countdown tick
        // that fires later returns early.
        destroyed = true;
        fightCounting = false;
        mRandomGameView.reset();
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {
        // Raised before any async work starts, so the flag is true for the whole reveal and
        // countdown.
        fightCounting = true;
        mFromAvatar.setImageURI(Uri.parse(ImageUrlUtils.fullAvatarUrl(matchUser.avatar_url())));
        mFromName.setText(matchUser.username());

        mAvatar.setImageURI(Uri.parse(AppLike.selfAvatar()));
        mName.setText(AppLike.selfName());

        // Random mode keeps the real game image and the countdown hidden until the pick is done;
        // counting then starts from animateCountDownIn instead of here.
        if (isRandom) {
            mGameName.setText(getContext().getString(R.string.im_random_game));
            mRandomGameView.setAlpha(1);
            mGameImage.setAlpha(0);
            mCountDownFl.setVisibility(View.GONE);
            mGameTypeImage.setImageResource(R.drawable.ic_game_random);
            loadRandomGames();
        } else {
            mGameName.setText(gameInfo.name());
            mGameImage.setImageURI(Uri.parse(gameInfo.icon_url()));
            if (TextUtils.equals(gameInfo.type(), "collaboration")) {
                mGameTypeImage.setImageResource(R.drawable.ic_collaboration_with);
            }
            pulseCountDownImage();
            startCountDown();
        }
        destroyed = false;
    }

    public void showDialog(androidx.fragment.app.FragmentManager manager) {
        show(manager, "FightCountDownDialog");
    }

    /**
     * Scales the countdown frame from 0 to full size in 180 ms. Only when that ends do the pulse
     * and the 2-1-0 countdown start, so random mode begins counting later than fixed mode.
     */
    private void animateCountDownIn() {
        if (destroyed) return;
        mCountDownFl.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(180);
        animator.addUpdateListener(valueAnimator -> {
            float v = (float) valueAnimator.getAnimatedValue();
            // Updates keep arriving after destroy, and the view fields can be null once the
            // binding's unbind clears them, hence both checks.
            if (!destroyed) if (mCountDownFl != null) {
                mCountDownFl.setScaleX(v);
                mCountDownFl.setScaleY(v);
            }
        });
        animator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                pulseCountDownImage();
                startCountDown();
            }
        });
        animator.start();
    }

    private void pulseCountDownImage() {
        if (destroyed) return;
        // Scale runs from 0.5 up to 1.2 and back to 1 over 250 ms, overshooting before it settles
        // at normal size.
        ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1.2f, 1);
        animator.setDuration(250);
        animator.addUpdateListener(valueAnimator -> {
            float v = (float) valueAnimator.getAnimatedValue();
            if (!destroyed) if (mCountDownImage != null) {
                mCountDownImage.setScaleX(v);
                mCountDownImage.setScaleY(v);
            }
        });
        animator.start();
    }

    private void animateGameImageIn() {
        if (destroyed) return;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(180);
        // The pivot sits 40 dp from the left at mid-height, so the icon grows out of that point;
        // getHeight is 0 if the view has not been laid out yet.
        mGameImage.setPivotX(DensityUtils.dp2px(40));
        mGameImage.setPivotY(mGameImage.getHeight() / 2);
        animator.addUpdateListener(valueAnimator -> {
            float v = (float) valueAnimator.getAnimatedValue();
            if (!destroyed) if (mGameImage != null) {
                mGameImage.setAlpha(v);
                mGameImage.setScaleX(v);
                mGameImage.setScaleY(v);
            }
        });
        animator.start();
    }

    private void fadeRandomGameView() {
        if (destroyed) return;
        mRandomGameView.reset();
        mRandomGameView.animate().alpha(0.3f).setDuration(180).start();
    }

    // Loads the game list off the main thread, drops the chosen game and puts it
    // second to last among the first 28 entries for the random game animation.
    private void loadRandomGames() {
        addSubscription(gameInfoRepo.getDoubleGameInfo(true)
                .subscribeOn(Schedulers.io())
                // With no list at all (a failed load and no cache) the draw runs on the chosen game
                // alone, so the countdown still starts.
                .onErrorResumeNext(Observable.empty())
                .defaultIfEmpty(new ArrayList<>())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(list -> list != null)
                .map(list -> {
                    // Removes the first entry equal to the chosen game by GameInfo equality, so it
                    // is not shown twice once it is reinserted below.
                    list.remove(gameInfo);
                    return list;
                })
                .map(gameInfos -> {
                    // Example: 40 games after removal give a 28-entry slice, and the chosen game
                    // goes in at index 27, making 29 entries with it second to last. 1 game gives
                    // the chosen game then the other; 0 games give the chosen game alone.
                    List<GameInfo> subGameInfos = gameInfos.subList(0, Math.min(28, gameInfos.size()));
                    subGameInfos.add(Math.max(0, subGameInfos.size() - 1), gameInfo);
                    return subGameInfos;
                })
                .subscribe(subGameInfos -> mRandomGameView.showGames(subGameInfos, () -> showGameInfo())
                        , RxUtils.IgnoreErrorProcessor));
    }

    // Ticks once per second three times, counting down 2, 1, 0.
    private void startCountDown() {
        // interval's first tick arrives after one second, so 2 shows at 1 s, 1 at 2 s and 0 at 3
        // s. Before the first tick the image shows whatever it already holds.
        addSubscription(Observable.interval(1L, TimeUnit.SECONDS)
                .take(3)
                .map(aLong -> 2L - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (destroyed) return;
                    // Stays true for 2 and 1 and turns false on the 0 tick, just before the
                    // listener runs.
                    fightCounting = aLong > 0L;
                    if (aLong == 2L) {
                        mCountDownImage.setImageResource(R.drawable.im_fight_count_down_two);
                        pulseCountDownImage();
                    } else if (aLong == 1L) {
                        mCountDownImage.setImageResource(R.drawable.im_fight_count_down_one);
                        pulseCountDownImage();
                    } else {
                        // The final tick hands the match to the listener and then dismisses; the
                        // state-loss variant does not throw if the host has already saved its
                        // state.
                        callback.onCountDownFinished(matchUser);
                        dismissAllowingStateLoss();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void showGameInfo() {
        if (destroyed) return;
        mGameName.setText(gameInfo.name());
        mGameImage.setImageURI(Uri.parse(gameInfo.icon_url()));
        // Waits 500 ms after the pick, then starts the three reveal animations together. Each one
        // checks destroyed itself, since this posted runnable is not cancelled anywhere in the
        // class.
        mRandomGameView.postDelayed(() -> {
            animateGameImageIn();
            fadeRandomGameView();
            animateCountDownIn();
        }, 500);
    }
}
