/*
 * Activity shown as a level-up screen. onCreate inflates the layout, binds the views, reads the
 * level name from the "levelName" intent extra and starts the reveal. The level block scales in
 * while the background fades in, and the diffusion effect starts once the scale ends. Tapping the
 * background closes the screen.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;
import com.dalvebex.tongzhuogame.international.utils.widget.DiffusionBallView;

import org.greenrobot.eventbus.EventBus;

public class AchievementUpgradeDialog extends BaseTZActivity {

    @BindView(R.id.mLevelIv)
    ImageView mLevelIv;
    @BindView(R.id.mDiffusionBallView)
    DiffusionBallView mDiffusionBallView;
    @BindView(R.id.mLevelLayout)
    RelativeLayout mLevelLayout;
    @BindView(R.id.mBackground)
    View mBackground;
    @BindView(R.id.mLevelTV)
    TextView mLevelTV;
    /**
     * Name of the new level; null or empty when the extra is missing.
     */
    String levelName;

    private void showLevelUpgrade() {
        // With no level name, the text and icon keep their layout values, but both animations
        // still run.
        if (!TextUtils.isEmpty(levelName)) {
            mLevelTV.setText(levelName);
            mLevelIv.setImageResource(ResourceIds.bigDanIconId(this, levelName));
        }
        animateLevelScale();
        animateBackground();
    }

    private void animateBackground() {

        // Fades the background from 30% to full opacity in 300 ms, so the fade finishes before the
        // 400 ms scale.
        ObjectAnimator levelLayoutAnimator = ObjectAnimator.ofFloat(mBackground, "alpha", 0.3f, 1f);
        levelLayoutAnimator.setDuration(300);
        levelLayoutAnimator.start();
    }

    private void animateLevelScale() {

        // Three keyframes give an overshoot pop: the block starts at 30% size, grows to 110%, then
        // settles at 100%, all within the set's 400 ms.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mLevelLayout, "scaleX", 0.3f, 1.1f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mLevelLayout, "scaleY", 0.3f, 1.1f, 1.0f);

        AnimatorSet levelLayoutAnimator = new AnimatorSet();
        levelLayoutAnimator.setDuration(400);
        // The diffusion starts only after both scale animators finish, so it runs on the block at
        // its final size.
        levelLayoutAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mDiffusionBallView.startDiffusion();
            }
        });
        // Scaling X and Y together keeps the block's aspect ratio the whole time.
        levelLayoutAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        levelLayoutAnimator.start();

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.apply(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return null;
    }

    @Override
    protected void injectDependencies() {

    }

    @OnClick(R.id.mBackground)
    public void close() {
        // Closing only finishes the activity; no result is set.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_achievement_upgrade);
        // Views must be bound before showLevelUpgrade uses them.
        ButterKnife.bind(this);
        levelName = getIntent().getStringExtra("levelName");
        showLevelUpgrade();
    }

}
