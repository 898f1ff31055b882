/*
 * Draws a floating circular centre tab for a bottom bar and morphs it between two modes as
 * setState feeds in a mode and a progress. Each onDraw paints a shadowed filled disc, then either
 * a white speech-bubble badge holding a triangle or a three-segment stroke icon, then a ring.
 * Centre height, radius, ring width and how much of the icon is traced are all derived from the
 * same progress. Radii come from onSizeChanged and must exist before drawing. In TAB_LIVE mode a
 * looping animator adds a vertical offset until it is stopped or the view is detached.
 */
package com.dalvebex.tongzhuogame.international.utils.bottombar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class CenterFloatTab extends View {

    private Paint paint;
    private Path path;
    private Path iconPath;

    private PathMeasure pathMeasure;

    /**
     * Fixed pixel sizes, resolved once through DensityUtils.dp when the view is created.
     */
    private int circleWidth = DensityUtils.dp(27);
    private int circleHeight = DensityUtils.dp(21);
    private int arrowSize = DensityUtils.dp(12);
    private int ringStrokeWidth = DensityUtils.dp(3);
    private int bounceDistance = DensityUtils.dp(10);

    /**
     * Radius range for the disc and ring, computed in onSizeChanged; both are zero until the view
     * is first sized.
     */
    private int maxRadius, minRadius;
    /**
     * Transition fraction set by setState. Every interpolation below expects it to run from 0 to
     * 1.
     */
    private float progress;

    private int mode;

    private int contentWidth;
    private int horizontalPadding;

    private ValueAnimator animator;
    /**
     * Extra vertical offset in pixels from the looping animator; it moves between 0 and -6dp,
     * lifting the tab.
     */
    private int animOffset;

    public CenterFloatTab(@NonNull Context context) {
        this(context, null);
    }

    public CenterFloatTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterFloatTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The shadow layer set in onDraw is drawn on a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        // Rounds the corners of the badge and icon paths.
        paint.setPathEffect(new CornerPathEffect(DensityUtils.dp(3)));

        path = new Path();
        iconPath = new Path();
        pathMeasure = new PathMeasure();

        horizontalPadding = DensityUtils.dp(10);
    }

    /**
     * 画箭头
     */
    private void drawArrow(Canvas canvas) {
        float x = getCenterX();
        float y = getCenterY();

        paint.setColor(Color.WHITE);
        path.reset();
        // Badge outline: a rectangle circleWidth by circleHeight with a 7dp-wide, 5dp-deep pointer
        // below its bottom edge.
        path.moveTo(x - circleWidth / 2, y - circleHeight / 2);
        path.lineTo(x + circleWidth / 2, y - circleHeight / 2);
        path.lineTo(x + circleWidth / 2, y + circleHeight / 2);
        path.lineTo(x + DensityUtils.dp(7) / 2, y + circleHeight / 2);
        path.lineTo(x, y + circleHeight / 2 + DensityUtils.dp(5));
        path.lineTo(x - DensityUtils.dp(7) / 2, y + circleHeight / 2);
        path.lineTo(x - circleWidth / 2, y + circleHeight / 2);
        path.close();
        paint.setColor(Color.WHITE);
        canvas.drawPath(path, paint);

        path.reset();
        // An equilateral triangle centred on its centroid. With arrowSize 12dp, the base sits
        // about 3.46dp left of x and the tip about 6.93dp right of it, giving a 12dp side.
        path.moveTo((float) (x - (arrowSize / 2 * Math.tan(Math.PI / 6))), y - arrowSize / 2);
        path.lineTo((float) (x - (arrowSize / 2 * Math.tan(Math.PI / 6))), y + arrowSize / 2);
        path.lineTo((float) (x + (arrowSize / 2 * Math.tan(Math.PI / 6) * 2)), y);
        path.close();

        paint.setColor(Color.parseColor("#FF36E0"));
        canvas.drawPath(path, paint);
    }

    /**
     * 画环形
     */
    private void drawRing(Canvas canvas) {
        float x = getCenterX();
        float y = getCenterY();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // Mirror fades: in TAB_MATCH the stroke shrinks from 3dp at progress 0 to 1.5dp at 0.25
        // and vanishes at 0.5. TAB_LIVE grows it back from 0.5 to 1.
        if (mode == CenterFloatingBottomBar.TAB_MATCH) {
            if (progress <= 0.5f) {
                float width = ringStrokeWidth * (1 - progress * 2);
                if (width > 0) {
                    paint.setStrokeWidth(width);
                    canvas.drawCircle(x, y, getRadius(), paint);
                }
            }

        } else if (mode == CenterFloatingBottomBar.TAB_LIVE) {
            if (progress >= 0.5f) {
                float width = ringStrokeWidth * (progress * 2 - 1);
                if (width > 0) {
                    paint.setStrokeWidth(width);
                    canvas.drawCircle(x, y, getRadius(), paint);
                }
            }
        } else {
            // Any other mode shows a full-width ring at the smallest radius.
            paint.setStrokeWidth(ringStrokeWidth);
            canvas.drawCircle(x, y, minRadius, paint);
        }
    }

    /**
     * 中心返回
     */
    private float getCenterX() {
        return getWidth() / 2;
    }

    /**
     * 获取 y 坐标：随 progress 在 bounceDistance 范围内移动，并叠加动画偏移
     */
    private float getCenterY() {
        if (mode == CenterFloatingBottomBar.TAB_MATCH) {
            // Progress 0 puts the centre bounceDistance (10dp) below mid-height and progress 1
            // puts it at mid-height. TAB_LIVE runs the other way.
            return getHeight() / 2 + animOffset + ((1 - progress) * bounceDistance);
        } else if (mode == CenterFloatingBottomBar.TAB_LIVE) {
            return getHeight() / 2 + animOffset + (progress * bounceDistance);
        } else {
            return getHeight() / 2 + animOffset + bounceDistance;
        }
    }

    /**
     * 获取半径：
     * 切换中时随 progress 在 minRadius 与 maxRadius 之间变化，否则为 minRadius
     */
    private int getRadius() {
        float radius;
        if (mode == CenterFloatingBottomBar.TAB_MATCH) {
            // Progress 0 gives minRadius and 1 gives maxRadius in TAB_MATCH. TAB_LIVE starts at
            // maxRadius.
            radius = minRadius + ((maxRadius - minRadius) * progress);
        } else if (mode == CenterFloatingBottomBar.TAB_LIVE) {
            radius = maxRadius - ((maxRadius - minRadius) * progress);
        } else {
            radius = minRadius;
        }
        return (int) radius;
    }

    public int deriveShadowColor(int mBackgroundColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(mBackgroundColor, hsv);
        // Moves the colour to a more saturated, darker shade, with both HSV components shifted by
        // 0.10.
        hsv[1] += 0.10f;
        hsv[2] -= 0.10f;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Listeners are removed before cancel so the animator triggers no more invalidates.
            // Nulling it lets startAnimation build a new one.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw bg
        float x = getCenterX();
        float y = getCenterY();
        paint.setColor(getResources().getColor(R.color.tz_light_theme));
        // Fill style set here also covers drawArrow, which sets no style of its own. drawIcon and
        // drawRing leave the paint in stroke style.
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(DensityUtils.dp(5), 0, DensityUtils.dp(3), deriveShadowColor(getResources().getColor(R.color.light_theme_shadow_color)));
        canvas.drawCircle(x, y, getRadius(), paint);

        // Cleared so the badge, icon and ring carry no shadow.
        paint.clearShadowLayer();

        // The icon and badge swap at progress 0.5, where the traced icon length reaches zero.
        if (mode == CenterFloatingBottomBar.TAB_MATCH) {
            if (progress <= 0.5f) {
                drawArrow(canvas);
            } else {
                drawIcon(canvas);
            }
        } else if (mode == CenterFloatingBottomBar.TAB_LIVE) {
            if (progress >= 0.5f) {
                drawArrow(canvas);
            } else {
                drawIcon(canvas);
            }
        } else {
            drawArrow(canvas);
        }
        // Drawn last so the ring sits above the disc and its contents.
        drawRing(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With a 100dp-wide view and 10dp padding, contentWidth is 80dp and maxRadius is 40dp.
        contentWidth = getWidth() - horizontalPadding * 2;
        maxRadius = contentWidth / 2;
        // Fixed at half of 55dp, whatever the width.
        minRadius = DensityUtils.dp(55) / 2;
    }

    private void drawIcon(Canvas canvas) {

        float x = getCenterX();
        float y = getCenterY();

        int iconLeft = (int) (x - DensityUtils.dp(26) / 2 + DensityUtils.dp(4));
        int iconTop = (int) (y - DensityUtils.dp(37) / 2);
        int raWidth = DensityUtils.dp(26) / 3;
        int raHeight = DensityUtils.dp(37) * 3 / 4;

        int p0x = iconLeft;
        int p0y = iconTop + DensityUtils.dp(37);
        int p1x = iconLeft;
        int p1y = iconTop;
        int p2x = iconLeft + DensityUtils.dp(26);
        int p2y = iconTop + DensityUtils.dp(37) / 2;

        int p3x = iconLeft + raWidth;
        int p3y = iconTop + raHeight;

        path.reset();

        path.moveTo(p0x, p0y);
        path.lineTo(p1x, p1y);
        path.lineTo(p2x, p2y);
        path.lineTo(p3x, p3y);
        // Measures the open path P0→P1→P2→P3 so a prefix of its length can be drawn.
        pathMeasure.setPath(path, false);

        float length = pathMeasure.getLength();

        iconPath.reset();

        float stop;
        // Traced length is full at progress 0, half at 0.25, zero at 0.5, half again at 0.75 and
        // full at 1.
        if (progress > 0.5f) {
            stop = (float) (length * ((progress - 0.5) * 2));
        } else {
            stop = length - (length * progress * 2);
        }
        // Copies the first stop pixels of the outline into iconPath, starting with a moveTo, so
        // the icon appears to be drawn or erased stroke by stroke.
        pathMeasure.getSegment(0, stop, iconPath, true);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp(4));
        canvas.drawPath(iconPath, paint);
    }

    public void startAnimation() {
        // Only TAB_LIVE mode bounces. The animator is built once and reused until detachment.
        if (mode == CenterFloatingBottomBar.TAB_LIVE) {
            if (animator == null) {
                // Reverse mode with infinite repeat sweeps 0 to -6dp and back, one second each
                // way.
                animator = ValueAnimator.ofInt(0, -DensityUtils.dp(6));
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(1000);
                animator.addUpdateListener(animation -> {
                    animOffset = (int) animation.getAnimatedValue();
                    invalidate();
                });
            }

            // Guards against restarting an animator that is already running.
            if (!animator.isRunning()) {
                animator.start();
            }
        }
    }

    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            // end() may still fire the update listener, so animOffset is reset to 0 afterwards to
            // land the tab at rest.
            animator.end();
            animOffset = 0;
            invalidate();
        }
    }

    public void setState(int mode, float progress) {
        // No clamping: values outside 0 to 1 extrapolate every derived size and position.
        this.progress = progress;
        this.mode = mode;
        invalidate();
    }

}
