/*
 * Shows a player's game level as a badge, a level label, a points-of-line label and a two-part
 * weighted bar, and animates changes between levels. The first setLevel(GameLevel) draws its state
 * directly. Later calls step the bar in timed ticks through animateProgress and stepProgress,
 * which share the target, step, current value and levelLine fields. On a level rise it fills the
 * old bar first, then swaps the badge, pulses it and refills from zero. animationId lets a newer
 * call stop the queued ticks of an older one.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.user_info.types.GameLevel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;

import java.util.ArrayList;

import rx.functions.Action0;

public class GameDanDetailView extends RelativeLayout {

    private TextView danText, levelText, levelPerText;
    private View progressLeft, progressRight, progressBg;
    private Resources resources;

    /**
     * Tick state shared by animateProgress and stepProgress: the value to reach, the amount added
     * per tick and the value reached so far.
     */
    private float targetProgress = 0.0f;
    private float progressStep = 0.0f;
    private float currentProgress = 0.0f;
    private Action0 levelUpCallback;
    private GameLevel currentLevel;
    private AnimatorSet pulseAnimator;
    /**
     * Bumped on each animated change; every posted tick compares its captured copy with it and
     * stops on a mismatch.
     */
    private int animationId = 0;
    protected float levelLine = 0;

    public GameDanDetailView(Context context) {
        this(context, null);
    }

    public GameDanDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameDanDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.ui_game_dan_detail, this);
        danText = view.findViewById(R.id.mGameDanTV);
        levelText = view.findViewById(R.id.mLevelTV);
        levelPerText = view.findViewById(R.id.mLevelPerTV);
        progressLeft = view.findViewById(R.id.mProgressLeft);
        progressRight = view.findViewById(R.id.mProgressRight);
        progressBg = view.findViewById(R.id.mProgressBg);

        resources = getResources();
    }

    public void setOnLevelClickListener(OnClickListener l) {
        danText.setOnClickListener(l);
    }

    public void hideDan() {
        danText.setVisibility(GONE);
    }

    public void setProgressBg(int bg) {
        progressBg.setBackgroundResource(bg);
    }

    public void setTextColor(int color) {
        levelText.setTextColor(color);
        levelPerText.setTextColor(color);
    }

    private void setLevel(int level) {
        levelText.setText(resources.getString(R.string.game_level_first, level));
        danText.setText(String.valueOf(level));
        danText.setBackgroundResource(ResourceIds.danIconId(getContext(), level));
    }

    private void showProgress(float progress, float levelLine) {
        levelPerText.setText(resources.getString(R.string.game_level_per, progress, levelLine));
        // Earned and remaining points become the two weights, so 30 of 100 splits the bar 30 to
        // 70.
        setProgressWeights(progress, levelLine - progress);
    }

    private void setProgressWeights(float progress1, float progress2) {
        progressLeft.setLayoutParams(weightParams(progress1));
        progressRight.setLayoutParams(weightParams(progress2));
    }

    private LinearLayout.LayoutParams weightParams(float weight) {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
    }

    public void setLevelUpCallback(Action0 callback) {
        this.levelUpCallback = callback;
    }

    public void setLevel(GameLevel level) {
        // Until a level has been seen there is nothing to animate from, so the first one is drawn
        // directly and remembered.
        if (currentLevel == null) {
            currentLevel = level;
            setLevel(level.level());
            showProgress(level.experience_point(), level.level_experience_point_line());
        } else {
            animateLevelChange(level);
        }
    }

    private void animateLevelChange(GameLevel level) {
        // Drops any ticks still queued from an earlier change; a level lower than the current one
        // matches neither branch and only does this.
        animationId++;
        if (level.level() == currentLevel.level()) {
            // Same level animates from the old points to the new ones. currentLevel is replaced
            // only in the callback, so a call arriving mid-animation still compares against the
            // old level. If the points fell, the callback runs at once and the bar jumps.
            animateProgress(currentLevel.experience_point(), currentLevel.level_experience_point_line(), level.experience_point(), () -> {
                currentLevel = level;
                showProgress(level.experience_point(), level.level_experience_point_line());
            });
        } else if (level.level() > currentLevel.level()) {
            // Level rise: run the old bar up to its full line, then notify the listener, switch to
            // the new level, play a short pulse and fill the new bar from 0.
            animateProgress(currentLevel.experience_point(), currentLevel.level_experience_point_line(), currentLevel.level_experience_point_line(), () -> {
                if (levelUpCallback != null) {
                    levelUpCallback.call();
                }
                currentLevel = level;
                setLevel(level.level());
                createPulseAnimator(false).start();

                // The tick that reaches the target calls back without drawing, so this final
                // callback draws the exact end value.
                animateProgress(0f, level.level_experience_point_line(), level.experience_point(),
                        () -> showProgress(level.experience_point(), level.level_experience_point_line()));
            });
        }
    }

    private void animateProgress(float start, float levelLine, float end, Action0 callback) {
        // Only a rise is animated, in 20 equal steps: from 10 to 50 each step is 2. A zero or
        // negative change goes straight to the callback.
        if (end - start > 0) {
            targetProgress = end;
            progressStep = (end - start) / 20f;
            currentProgress = start;
            this.levelLine = levelLine;
            stepProgress(callback);
        } else {
            callback.call();
        }
    }

    private void stepProgress(Action0 callback) {
        // Advances before posting, so the first drawn value is start plus one step; ticks run 50
        // ms apart, about 20 of them per run.
        currentProgress += progressStep;
        // Captured so a tick from a replaced animation returns without drawing or calling back.
        int id = animationId;
        progressLeft.postDelayed(() -> {
            if (id != animationId) {
                return;
            }
            if (currentProgress < targetProgress) {
                showProgress(currentProgress, levelLine);
                stepProgress(callback);
            } else {
                callback.call();
            }
        }, 50L);
    }


    public void startPulse() {
        pulseAnimator = createPulseAnimator(true);
        pulseAnimator.start();
    }

    public void stopPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }

    private AnimatorSet createPulseAnimator(boolean loop) {
        // Integer.MAX_VALUE repeats keeps the pulse going in practice; 2 repeats plays the cycle
        // three times after a level rise.
        int loopCount = loop ? Integer.MAX_VALUE : 2;

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(danText, "scaleX", 0.8f, 1.1f, 1f);
        scaleX.setRepeatCount(loopCount);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(danText, "scaleY", 0.8f, 1.1f, 1f);
        scaleY.setRepeatCount(loopCount);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(scaleX, scaleY);
        return set;
    }

    /**
     * Returns true only the first time a timestamp is seen and adds it to the stored list, so
     * repeats return false.
     */
    public static boolean shouldShowAnim(long timestamp) {
        ArrayList<Long> timestamps = PreferenceUtils2.getList("SHOW_GAME_DAN_ANIM_FIRST");
        if (timestamps.contains(timestamp)) {
            return false;
        }

        timestamps.add(timestamp);
        PreferenceUtils2.putList("SHOW_GAME_DAN_ANIM_FIRST", timestamps);
        return true;
    }
}
