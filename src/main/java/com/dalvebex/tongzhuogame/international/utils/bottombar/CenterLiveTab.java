/*
 * Draws the centre live tab of the bottom bar as a custom view whose look is driven by the pair
 * passed to setState(mode, progress). Mode 0 grows and fades in a filled circle while moving it
 * up, mode 1 does the reverse, and any other mode shows only the resting outline icon. onDraw
 * derives the circle's centre, radius and alpha from that pair, then draws either the rounded tab
 * outline or the notched body outline. Each outline is trimmed through PathMeasure, so the stroke
 * shrinks to nothing at progress 0.5 and then grows again. The radius limits are set in
 * onSizeChanged, and startBounce adds a looping vertical offset in mode 1 only.
 */
package com.dalvebex.tongzhuogame.international.utils.bottombar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class CenterLiveTab extends View {

    private static final int RED_SELECTED = Color.parseColor("#FF1A6E");
    private static final int GRAY_UNSELECTED = Color.parseColor("#C8CEDA");
    private int tabWidth = DensityUtils.dp2px(24);
    private int tabHeight = DensityUtils.dp2px(18);
    private int bodyWidth = DensityUtils.dp2px(31);
    private int bodyHeight = DensityUtils.dp2px(22);
    private int cornerRadius = DensityUtils.dp2px(4);
    /**
     * Vertical shift of the centre in the resting position; modes 0 and 1 interpolate between this
     * and zero.
     */
    private int bounceAmplitude = DensityUtils.dp2px(20); // 回弹幅度
    private int strokeWidth = DensityUtils.dp2px(3);
    private Paint paint;
    private Path path;
    private Path segmentPath;
    private PathMeasure pathMeasure;
    /**
     * Horizontal shift given to the sparkle. It is 0 for the tab icon and goes down to
     * -strokeWidth for the body outline.
     */
    private float waveOffset;
    /**
     * Used as a 0 to 1 fraction together with mode; it is written only through setState.
     */
    private float progress;
    private int mode;
    private ValueAnimator bounceAnimator;
    /**
     * Pixels added to the centre while the bounce animator runs, between 0 and -6dp; negative
     * values lift the drawing.
     */
    private int bounceOffset;
    private int contentWidth;
    private int padding;
    private int maxRadius;
    private int minRadius;
    public CenterLiveTab(Context context) {
        this(context, null);
    }

    public CenterLiveTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterLiveTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // On hardware-accelerated views before API 28, shadow layers on shapes are only rendered
        // in software, so the circle's shadow needs this layer type.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Centre alignment makes the x passed to drawText the horizontal middle of the label.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DensityUtils.sp2px(11));
        path = new Path();
        segmentPath = new Path();
        pathMeasure = new PathMeasure();
        // Inset applied on both sides when onSizeChanged bounds maxRadius.
        padding = DensityUtils.dp2px(10);
    }

    /**
     * 绘制 Tab 图标
     */
    private void drawTabIcon(float centerX, float centerY, Canvas canvas) {
        waveOffset = 0; // 固定偏移

        paint.setColor(GRAY_UNSELECTED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(2));

        path.reset();
        // Open path: it starts at the right tip of a V that sits 6dp right of centre and 4dp above
        // the top edge. It runs down to the top edge, goes round the rounded rectangle (left,
        // down, right, up) and ends at the left tip. PathMeasure distance 0 is therefore the right
        // tip.
        path.moveTo(centerX + DensityUtils.dp2px(6), centerY - tabHeight / 2 - DensityUtils.dp2px(4));

        path.lineTo(centerX + DensityUtils.dp2px(2), centerY - tabHeight / 2);

        path.lineTo(centerX - tabWidth / 2 + cornerRadius, centerY - tabHeight / 2);
        path.quadTo(centerX - tabWidth / 2, centerY - tabHeight / 2, centerX - tabWidth / 2, centerY - tabHeight / 2 + cornerRadius);
        path.lineTo(centerX - tabWidth / 2, centerY + tabHeight / 2 - cornerRadius);
        path.quadTo(centerX - tabWidth / 2, centerY + tabHeight / 2, centerX - tabWidth / 2 + cornerRadius, centerY + tabHeight / 2);
        path.lineTo(centerX + tabWidth / 2 - cornerRadius, centerY + tabHeight / 2);
        path.quadTo(centerX + tabWidth / 2, centerY + tabHeight / 2, centerX + tabWidth / 2, centerY + tabHeight / 2 - cornerRadius);
        path.lineTo(centerX + tabWidth / 2, centerY - tabHeight / 2 + cornerRadius);

        path.quadTo(centerX + tabWidth / 2, centerY - tabHeight / 2, centerX + tabWidth / 2 - cornerRadius, centerY - tabHeight / 2);

        path.lineTo(centerX - DensityUtils.dp2px(2), centerY - tabHeight / 2);

        path.lineTo(centerX - DensityUtils.dp2px(6), centerY - tabHeight / 2 - DensityUtils.dp2px(4));

        // Only modes 0 and 1 trim the outline. Mode 0 reaches this method for progress ≤ 0.5 and
        // mode 1 for progress ≥ 0.5, so the outline is whole at the resting end of each mode and
        // empty at 0.5.
        if (mode == 0 || mode == 1) {
            pathMeasure.setPath(path, false);
            float length = pathMeasure.getLength();

            segmentPath.reset();
            // Kept length is length·(1−2p) up to 0.5 and length·(2p−1) above it. For example,
            // p=0.25 keeps half, p=0.5 keeps nothing, p=0.75 keeps half again, and p=0 or 1 keeps
            // everything.
            float stopDistance = progress > 0.5f ? (float) (length * (progress - 0.5) * 2) : length - progress * length * 2;
            // The segment always starts at distance 0 with a moveTo, so the trimmed stroke stays
            // anchored at the right tip.
            pathMeasure.getSegment(0, stopDistance, segmentPath, true);
            canvas.drawPath(segmentPath, paint);

        } else {
            canvas.drawPath(path, paint);
        }

        // 绘制星芒图标
        drawSparkle(centerX + waveOffset, centerY, canvas);

        // The label is drawn only when progress is exactly 0. In mode 1, progress 0 goes to
        // drawOutlineProgress instead, so no label appears there. A stroke width of 0 with FILL
        // draws the glyphs filled in the gray colour, with the baseline 8dp above the bottom.
        if (progress == 0) {
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL);
            String text = getResources().getString(R.string.tab_live);
            canvas.drawText(text, getWidth() / 2, getHeight() - DensityUtils.dp2px(8), paint);
        }
    }

    /**
     * 绘制动画进度
     */
    private void drawOutlineProgress(float centerX, float centerY, Canvas canvas) {
        if (progress > 0.5F) {
            // The offset is 0 at p=0.5 and reaches -strokeWidth (−3dp) at either end. For example,
            // p=0.75 gives −1.5dp, which moves the sparkle left as the body outline fills in.
            waveOffset = -(progress - 0.5f) * 2 * strokeWidth;
        } else {
            waveOffset = -(0.5f - progress) * 2 * strokeWidth;
        }

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(2));

        path.reset();

        // rightOffset insets the body's right side by 5dp to leave room for the trapezoid between
        // that line and the full right edge. leftOffset is 7dp, so the trapezoid's inner edge
        // starts 7dp from the top and bottom and its outer edge starts leftOffset/2 (integer) from
        // them.
        int rightOffset = DensityUtils.dp2px(5);

        int leftOffset = DensityUtils.dp2px(7);

        // Closed path that starts 6dp right of centre on the top edge and runs right, down, left,
        // then up, so the trimmed stroke grows from that point.
        path.moveTo(centerX + DensityUtils.dp2px(6), centerY - bodyHeight / 2);

        path.lineTo(centerX + bodyWidth / 2 - rightOffset - cornerRadius, centerY - bodyHeight / 2);

        path.quadTo(centerX + bodyWidth / 2 - rightOffset, centerY - bodyHeight / 2, centerX + bodyWidth / 2 - rightOffset, centerY - bodyHeight / 2 + cornerRadius);
        path.lineTo(centerX + bodyWidth / 2 - rightOffset, centerY - bodyHeight / 2 + leftOffset);
        path.lineTo(centerX + bodyWidth / 2, centerY - bodyHeight / 2 + leftOffset / 2);
        path.lineTo(centerX + bodyWidth / 2, centerY + bodyHeight / 2 - leftOffset / 2);
        path.lineTo(centerX + bodyWidth / 2 - rightOffset, centerY + bodyHeight / 2 - leftOffset); // 直线到右下角以上
        path.lineTo(centerX + bodyWidth / 2 - rightOffset, centerY + bodyHeight / 2 - cornerRadius); // 直线到右下角

        path.quadTo(centerX + bodyWidth / 2 - rightOffset, centerY + bodyHeight / 2, centerX + bodyWidth / 2 - rightOffset - cornerRadius, centerY + bodyHeight / 2);
        path.lineTo(centerX - bodyWidth / 2 + cornerRadius, centerY + bodyHeight / 2);
        path.quadTo(centerX - bodyWidth / 2, centerY + bodyHeight / 2, centerX - bodyWidth / 2, centerY + bodyHeight / 2 - cornerRadius);
        path.lineTo(centerX - bodyWidth / 2, centerY - bodyHeight / 2 + cornerRadius); // 直线向上
        path.quadTo(centerX - bodyWidth / 2, centerY - bodyHeight / 2, centerX - bodyWidth / 2 + cornerRadius, centerY - bodyHeight / 2); // 左上角圆角
        path.close(); // 关闭路径

        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();

        segmentPath.reset();
        // 计算绘制的长度
        float stopDistance = (progress > 0.5f) ? (float) (length * (progress - 0.5) * 2) : length - (progress * length * 2);
        pathMeasure.getSegment(0, stopDistance, segmentPath, true);  // 获取路径段

        canvas.drawPath(segmentPath, paint);  // 绘制进度图形

        drawSparkle(centerX + waveOffset, centerY, canvas);
    }

    private void drawSparkle(float centerX, float centerY, Canvas canvas) {
        // With the round cap set in the constructor, each 3dp point draws as a dot, at (+4dp,
        // −2dp) and (+7dp, +2dp). The following 2dp lines form a cross centred 5dp left of
        // centreX.
        paint.setStrokeWidth(DensityUtils.dp2px(3));
        int starLength = DensityUtils.dp2px(4);
        canvas.drawPoint(centerX + starLength, centerY - DensityUtils.dp2px(2), paint);
        canvas.drawPoint(centerX + DensityUtils.dp2px(7), centerY + DensityUtils.dp2px(2), paint);
        paint.setStrokeWidth(DensityUtils.dp2px(2));
        canvas.drawLine(centerX - DensityUtils.dp2px(2), centerY, centerX - DensityUtils.dp2px(8), centerY, paint);
        canvas.drawLine(centerX - DensityUtils.dp2px(5), centerY - DensityUtils.dp2px(3), centerX - DensityUtils.dp2px(5), centerY + DensityUtils.dp2px(3), paint);
    }

    private float getCenterX() {
        // getWidth()/2 is integer division done before widening to float, so odd widths round
        // down.
        return getWidth() / 2;
    }

    private float getCenterY() {
        if (mode == 0) {
            // In mode 0 the centre moves from h/2+amplitude at p=0 to h/2 at p=1, and mode 1
            // mirrors this; bounceOffset is added on top. For example, with an amplitude of 20dp,
            // p=0.25 in mode 0 gives h/2+15dp.
            return getHeight() / 2 + bounceOffset + (1 - progress) * bounceAmplitude;
        } else if (mode == 1) {
            return getHeight() / 2 + bounceOffset + progress * bounceAmplitude;
        } else {
            return getHeight() / 2 + bounceOffset + bounceAmplitude;
        }
    }

    private int getRadius() {
        if (mode == 0) {
            // Linear from minRadius to maxRadius, truncated to int. For example, min 27 and max 40
            // at p=0.5 give 27+6.5, which is 33.
            return (int) (minRadius + (maxRadius - minRadius) * progress);
        } else if (mode == 1) {
            return (int) (this.maxRadius - (this.maxRadius - this.minRadius) * progress);
        } else {
            return minRadius;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listeners before cancelling stops the update listener from invalidating a
        // detached view. Nulling the field makes the next startBounce build a fresh animator.
        if (this.bounceAnimator != null) {
            bounceAnimator.removeAllUpdateListeners();
            bounceAnimator.removeAllListeners();
            bounceAnimator.cancel();
            bounceAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getCenterX();
        float centerY = getCenterY();
        paint.setColor(RED_SELECTED);
        paint.setStyle(Paint.Style.FILL);
        // Blur of 4dp, shifted 2.5dp down. The shadow is cleared right after the circle, so the
        // outlines and label are drawn without it.
        paint.setShadowLayer(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(2.5f), getResources().getColor(R.color.light_theme_shadow_color));
        // 绘制红色圆形渐变、
        int radius = getRadius();
        // Set after setColor, which would otherwise reset the alpha. Mode 0 fades in (p=0.5 gives
        // 127), mode 1 fades out, and other modes draw the circle fully transparent.
        if (mode == 0) {
            paint.setAlpha((int) (255 * progress));
        } else if (mode == 1) {
            paint.setAlpha((int) (255 * (1 - progress)));
        } else {
            paint.setAlpha(0);
        }
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.clearShadowLayer();
        paint.setAlpha(255);

        // The switch happens at progress 0.5: mode 0 shows the tab icon for the first half and the
        // body for the second, and mode 1 mirrors that.
        if (mode == 0) {
            if (progress <= 0.5F) {
                drawTabIcon(centerX, centerY, canvas);
            } else {
                drawOutlineProgress(centerX, centerY, canvas);
            }
        } else if (mode == 1) {
            if (progress >= 0.5F) {
                drawTabIcon(centerX, centerY, canvas);

            } else {
                drawOutlineProgress(centerX, centerY, canvas);
            }
        } else {
            drawTabIcon(centerX, centerY, canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a 100dp width gives contentWidth 80dp and maxRadius 40dp. minRadius is
        // fixed at half of 55dp in pixels, using integer division.
        this.contentWidth = getWidth() - (this.padding * 2);
        this.maxRadius = this.contentWidth / 2;
        this.minRadius = DensityUtils.dp2px(55) / 2;
    }

    public void stopBounce() {
        // end() jumps the animator to an end value and can fire the update listener, so
        // bounceOffset is zeroed only after that call.
        if (bounceAnimator != null && bounceAnimator.isRunning()) {
            bounceAnimator.end();
            this.bounceOffset = 0;
            invalidate();
        }
    }

    /**
     * Neither value is clamped; values outside 0 to 1 go straight into the alpha, radius and
     * centre formulas.
     */
    public void setState(int mode, float progress) {
        this.progress = progress;
        this.mode = mode;
        invalidate();
    }

    public void startBounce() {
        // Only mode 1 bounces. The animator is built once and reused, swinging from 0 to −6dp and
        // back over 1s each way until stopBounce or detach.
        if (this.mode == 1) {
            if (bounceAnimator == null) {
                bounceAnimator = ValueAnimator.ofInt(0, -DensityUtils.dp2px(6));
                bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
                bounceAnimator.setRepeatMode(ValueAnimator.REVERSE);
                bounceAnimator.setInterpolator(new LinearInterpolator());
                bounceAnimator.setDuration(1000);
                bounceAnimator.addUpdateListener(animation -> {
                    bounceOffset = (int) animation.getAnimatedValue();
                    invalidate();
                });
            }
            // This guard keeps repeated calls from restarting a cycle that is already running.
            if (!bounceAnimator.isRunning()) {
                bounceAnimator.start();
            }
        }
    }

}
