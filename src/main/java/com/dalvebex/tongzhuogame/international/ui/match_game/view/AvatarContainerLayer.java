/*
 * Animates the matchmaking scene inside a square frame. While searching, spawnRandomAvatar pops
 * one small round avatar at a random spot that keeps clear of the centered self avatar, and a
 * delayed task later fades it out and removes it. startFightWithMode stops any further spawning
 * and moves the self avatar to the left. It then fades in a VS layout and slides the opponent's
 * avatar in on the right, with optional name labels, and finally calls the caller's listener. Only
 * one random avatar exists at a time; the code finds it through its view id.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game.view;

import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.ViewAnimations;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

import java.util.Random;

public class AvatarContainerLayer extends FrameLayout {

    private static final int SELF_AVATAR_SIZE_DP = 96;
    private static final int RANDOM_AVATAR_SIZE_DP = 50;
    /**
     * Total visible time of a random avatar: the removal task is posted at this value minus
     * FADE_DURATION_MS, so the fade-out ends at about 2000 ms.
     */
    private static final int RANDOM_AVATAR_LIFETIME_MS = 2000;
    private static final int FADE_DURATION_MS = 400;

    private final Random random = new Random();
    private SimpleDraweeView selfAvatar;
    private int layoutWidth;
    private int layoutHeight;
    /**
     * Set once a fight starts and never cleared in this class, so every later spawnRandomAvatar
     * call does nothing.
     */
    private boolean matchStarted;
    private String fightMode;
    /**
     * Controls both the self name label and the opponent name label.
     */
    private boolean showSelfName;

    /**
     * Fades the current random avatar out over FADE_DURATION_MS, and RemoveViewListener drops it
     * when the fade ends; if the avatar is already gone, nothing happens.
     */
    private Runnable removeRandomAvatarTask = () -> {
        View v = findViewById(R.id.ai_random_avatar);
        if (v != null) {
            ViewPropertyAnimator animator = v.animate();
            animator.setListener(new RemoveViewListener(v));
            animator.alpha(0.f)
                    .setDuration(FADE_DURATION_MS)
                    .start();
        }
    };

    public AvatarContainerLayer(Context context) {
        this(context, null);
    }

    public AvatarContainerLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the self avatar is the first child and draws beneath every
     * view added later.
     */
    public AvatarContainerLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSelfAvatar();


    }

    /**
     * Only loads the image and stores the label flag; the labels themselves are added later,
     * during startFightWithMode.
     */
    public void setSelfAvatar(String url, boolean showSelfName) {
        selfAvatar.setImageURI(Uri.parse(url));
        this.showSelfName = showSelfName;
    }

    public void spawnRandomAvatar(String url) {
        if (matchStarted) {
            return;
        }

        // Removes the previous avatar and cancels its pending fade task at once, so at most one
        // random avatar and one removal task exist.
        removeRandomAvatar();

        int size = DensityUtils.dp2px(RANDOM_AVATAR_SIZE_DP);

        SimpleDraweeView aiAvatar = new SimpleDraweeView(getContext());
        aiAvatar.setId(R.id.ai_random_avatar);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        // Requires the layer to be laid out and taller than the avatar, because nextInt needs a
        // positive bound.
        int top = random.nextInt(layoutHeight - size);
        // A top in this band would overlap the centered self avatar vertically, so the avatar goes
        // left or right of it instead. Example with 600 px, a 96 px self avatar and a 50 px
        // avatar: the band is 202 to 348, the left margins are 0 to 201 (right edge at most 251,
        // before 252), and the right margins are 348 to 549.
        if (top > layoutHeight / 2 - DensityUtils.dp2px(SELF_AVATAR_SIZE_DP) / 2 - size
                && top < layoutHeight / 2 + DensityUtils.dp2px(SELF_AVATAR_SIZE_DP) / 2) { // in the center
            if (random.nextBoolean()) { // left
                lp.leftMargin = random.nextInt(layoutWidth / 2 - DensityUtils.dp2px(SELF_AVATAR_SIZE_DP) / 2 - size);
            } else { //right
                lp.leftMargin = layoutWidth / 2 + DensityUtils.dp2px(SELF_AVATAR_SIZE_DP) / 2 + random.nextInt(layoutWidth / 2 - DensityUtils.dp2px(SELF_AVATAR_SIZE_DP) / 2 - size);
            }
        } else {
            lp.leftMargin = random.nextInt(layoutWidth - size);
        }
        lp.topMargin = top;
        aiAvatar.setLayoutParams(lp);
        GenericDraweeHierarchy h = new GenericDraweeHierarchyBuilder(getResources())
                .setFadeDuration(200)
                .build();
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        roundingParams.setCornersRadius((float) DensityUtils.dp2px(RANDOM_AVATAR_SIZE_DP));
        h.setRoundingParams(roundingParams);
        aiAvatar.setHierarchy(h);
        aiAvatar.setImageURI(Uri.parse(url));
        addView(aiAvatar);

        // animations
        ViewAnimations.fadeInPulse(aiAvatar, FADE_DURATION_MS);
        // With the 400 ms fade that follows, the avatar disappears about 2000 ms after it is
        // added.
        postDelayed(removeRandomAvatarTask, RANDOM_AVATAR_LIFETIME_MS - FADE_DURATION_MS);
    }

    public void startFight(MatchUser operator, AnimatorEndListener listener) {
        startFightWithMode(operator, listener, "fight");
    }

    public void startFightWithMode(MatchUser operator, AnimatorEndListener listener, String mode) {
        this.fightMode = mode;
        // Set before the current avatar is removed, so no new random avatar can appear once the
        // fight sequence begins.
        matchStarted = true;
        removeRandomAvatar();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                DensityUtils.dp2px(SELF_AVATAR_SIZE_DP),
                DensityUtils.dp2px(SELF_AVATAR_SIZE_DP),
                Gravity.CENTER);
        SimpleDraweeView playerAvatar = new SimpleDraweeView(getContext());
        playerAvatar.setId(R.id.player_avatar);
        GenericDraweeHierarchy h = new GenericDraweeHierarchyBuilder(getResources())
                .build();
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        roundingParams.setCornersRadius((float) DensityUtils.dp2px(SELF_AVATAR_SIZE_DP));
        h.setRoundingParams(roundingParams);
        playerAvatar.setHierarchy(h);
        playerAvatar.setLayoutParams(layoutParams);
        // Starts invisible and centered over the self avatar, and is added after it so it draws on
        // top; slideAvatarToRight fades it in.
        playerAvatar.setAlpha(0.f);
        addView(playerAvatar);
        // operator must be non-null; its avatar_url goes through ImageUrlUtils.formatAvatarUrl
        // before it loads.
        playerAvatar.setImageURI(Uri.parse(ImageUrlUtils.formatAvatarUrl(operator.avatar_url())));

        ViewPropertyAnimator textureAnimator = selfAvatar.animate();
        // Runs the rest of the sequence only after the move ends: the self label, then the VS
        // layout, then the opponent slide.
        textureAnimator.setListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator arg0) {
                addSelfNameLabel();
                revealPlayerAvatar(operator, playerAvatar, listener);
            }
        });
        // getLeft and getTop give the layout position, which translation leaves unchanged, so the
        // avatar ends with its left edge at 40dp and its top at 70dp (96 - 26). The move takes 500
        // ms with overshoot.
        textureAnimator
                .xBy(DensityUtils.dp2px(40) - selfAvatar.getLeft())
                .yBy(DensityUtils.dp2px(SELF_AVATAR_SIZE_DP - 26) - selfAvatar.getTop())
                .setDuration(FADE_DURATION_MS + 100)
                .setInterpolator(new OvershootInterpolator())
                .start();
    }

    /**
     * The VS layout must finish fading in before the opponent label is added and the opponent
     * avatar slides.
     */
    private void revealPlayerAvatar(MatchUser operator, final View playerAvatar, AnimatorEndListener listener) {
        showVsLayout(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                addOpponentNameLabel(operator);
                slideAvatarToRight(playerAvatar, listener);
            }
        });
    }

    /**
     * Width 96dp with a 40dp left margin spans the same horizontal range as the moved self avatar;
     * the label is centered vertically in the frame.
     */
    private void addSelfNameLabel() {
        if (showSelfName) {
            TextView nameLabel = new TextView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    DensityUtils.dp2px(SELF_AVATAR_SIZE_DP),
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_VERTICAL);
            layoutParams.leftMargin = DensityUtils.dp2px(40);
            nameLabel.setLayoutParams(layoutParams);
            nameLabel.setText(AppLike.selfName());
            nameLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(13));
            nameLabel.setTextColor(Color.WHITE);
            nameLabel.setGravity(Gravity.CENTER);
            nameLabel.setMaxLines(1);
            nameLabel.setEllipsize(TextUtils.TruncateAt.END);
            addView(nameLabel);
        }
    }

    /**
     * Mirrors the self label on the right, with the operator's username; it is also gated by
     * showSelfName.
     */
    private void addOpponentNameLabel(MatchUser operator) {
        if (showSelfName) {
            TextView nameLabel = new TextView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    DensityUtils.dp2px(SELF_AVATAR_SIZE_DP),
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            layoutParams.rightMargin = DensityUtils.dp2px(40);
            nameLabel.setLayoutParams(layoutParams);
            nameLabel.setText(operator.username());
            nameLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(13));
            nameLabel.setTextColor(Color.WHITE);
            nameLabel.setGravity(Gravity.CENTER);
            nameLabel.setMaxLines(1);
            nameLabel.setEllipsize(TextUtils.TruncateAt.END);
            addView(nameLabel);
        }
    }

    /**
     * The caller's listener fires only when this slide ends, which is the end of the whole fight
     * intro.
     */
    private void slideAvatarToRight(View playerAvatar, AnimatorEndListener listener) {

        ViewPropertyAnimator textureAnimator = playerAvatar.animate();
        // Absolute x with a 40dp right gap mirrors the self avatar. Example at density 3 in a 1080
        // px frame: x = 1080 - 120 - 288 = 672. yBy reuses the self avatar's offset, since both
        // start centered with the same top.
        textureAnimator
                .x(getWidth() - DensityUtils.dp2px(SELF_AVATAR_SIZE_DP - 56) - playerAvatar.getWidth())
                .yBy(DensityUtils.dp2px(SELF_AVATAR_SIZE_DP - 26) - selfAvatar.getTop())
                .setDuration(FADE_DURATION_MS + 100)
                .alpha(1.f)
                .setListener(listener)
                .setInterpolator(new OvershootInterpolator())
                .start();
    }

    private void showVsLayout(AnimatorEndListener listener) {
        // The layout is inflated without attaching, so this animates the VS layout's own alpha.
        // The listener runs after 250 ms.
        View vsLayout = LayoutInflater.from(getContext()).inflate(R.layout.ui_match_player_vs, this, false);
        vsLayout.setAlpha(0.f);
        // Added after both avatars, so it draws above them.
        addView(vsLayout);
        vsLayout.animate()
                .setListener(listener)
                .alpha(1.f)
                .setDuration(FADE_DURATION_MS - 150)
                .start();
    }

    /**
     * Removes at once with no fade, and cancels the pending fade task only when an avatar is
     * present.
     */
    private void removeRandomAvatar() {
        View v = findViewById(R.id.ai_random_avatar);
        if (v != null) {
            removeView(v);
            removeCallbacks(removeRandomAvatarTask);
        }
    }

    private void cancelRandomAvatarRemoval() {
        removeCallbacks(removeRandomAvatarTask);
    }

    private void initSelfAvatar() {
        selfAvatar = new SimpleDraweeView(getContext());
        selfAvatar.setId(R.id.self_avatar);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                DensityUtils.dp2px(SELF_AVATAR_SIZE_DP),
                DensityUtils.dp2px(SELF_AVATAR_SIZE_DP),
                Gravity.CENTER);
        GenericDraweeHierarchy h = new GenericDraweeHierarchyBuilder(getResources())
                .setFadeDuration(200)
                .build();
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        roundingParams.setCornersRadius((float) DensityUtils.dp2px(SELF_AVATAR_SIZE_DP));
        h.setRoundingParams(roundingParams);
        selfAvatar.setHierarchy(h);
        selfAvatar.setLayoutParams(layoutParams);
        addView(selfAvatar);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending fade task so it cannot run after the layer leaves the window.
        cancelRandomAvatarRemoval();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the layer square, as tall as it is
        // wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for the random placement bounds in spawnRandomAvatar.
        layoutWidth = w;
        layoutHeight = h;
    }

    /**
     * Removes its view once the fade-out ends, so faded avatars do not linger as invisible
     * children.
     */
    private class RemoveViewListener extends AnimatorEndListener {

        View v;

        public RemoveViewListener(View v) {
            this.v = v;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            removeView(v);
        }
    }
}
