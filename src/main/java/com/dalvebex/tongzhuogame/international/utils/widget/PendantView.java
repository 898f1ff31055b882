/*
 * FrameLayout holding two SimpleDraweeViews: a round avatar in the middle and a pendant layered
 * above it that fills the view. onMeasure sizes the avatar to AVATAR_SCALE of the smaller spec
 * size before the children are measured. showPendant loads or removes the pendant through a Fresco
 * controller. The start, stop, resume and pause methods reach the pendant's Animatable, if it has
 * one.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A round avatar with a decoration frame (the pendant) drawn over it. The avatar takes the middle
 * AVATAR_SCALE of the view so the frame can reach past it; an animated pendant plays until
 * stopped.
 */
public class PendantView extends FrameLayout {

    /**
     * Share of the view's shorter side given to the avatar. The remaining margin is left for the
     * pendant.
     */
    private static final float AVATAR_SCALE = 0.72f;

    private final SimpleDraweeView avatar;
    private final SimpleDraweeView pendant;

    public PendantView(Context context) {
        this(context, null);
    }

    public PendantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PendantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        avatar = new SimpleDraweeView(context);
        // Circle rounding clips the avatar image to a round shape.
        avatar.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        // Starts at 0x0. onMeasure sets the real size before the first measure pass.
        addView(avatar, new LayoutParams(0, 0, Gravity.CENTER));
        pendant = new SimpleDraweeView(context);
        // Stays hidden until a non-empty pendant url is set.
        pendant.setVisibility(GONE);
        addView(pendant, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 100x120 spec gives 72 px. The size comes from the spec sizes, so a spec size
        // of 0 gives an avatar of 0.
        int size = (int) (Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)) * AVATAR_SCALE);
        LayoutParams params = (LayoutParams) avatar.getLayoutParams();
        if (params.width != size) {
            params.width = size;
            params.height = size;
        }
        // Runs after the params change, so the children are measured with the new avatar size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setImageURI(String url) {
        avatar.setImageURI(url);
    }

    /**
     * An animated pendant that plays as soon as it is loaded; null or "" removes the pendant.
     */
    public void setPendantURI(String url) {
        showPendant(url, true);
    }

    /**
     * A pendant shown still; null or "" removes the pendant.
     */
    public void setStaticPendantURI(String url) {
        showPendant(url, false);
    }

    private void showPendant(String url, boolean animated) {
        if (TextUtils.isEmpty(url)) {
            // Dropping the controller releases the previous image as well as hiding the view.
            pendant.setController(null);
            pendant.setVisibility(GONE);
            return;
        }
        pendant.setVisibility(VISIBLE);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(animated)
                .setOldController(pendant.getController())
                .build();
        pendant.setController(controller);
    }

    public void startPendant() {
        // Does nothing when animatable() returns null. The isRunning checks make repeated start or
        // stop calls harmless.
        Animatable animatable = animatable();
        if (animatable != null && !animatable.isRunning()) {
            animatable.start();
        }
    }

    public void stopPendant() {
        Animatable animatable = animatable();
        if (animatable != null && animatable.isRunning()) {
            animatable.stop();
        }
    }

    /**
     * Same as startPendant.
     */
    public void resume() {
        startPendant();
    }

    /**
     * Same as stopPendant.
     */
    public void pause() {
        stopPendant();
    }

    private Animatable animatable() {
        // Null when the pendant is hidden, has no controller, or its controller offers no
        // Animatable.
        return pendant.getVisibility() == View.VISIBLE && pendant.getController() != null
                ? pendant.getController().getAnimatable() : null;
    }
}
