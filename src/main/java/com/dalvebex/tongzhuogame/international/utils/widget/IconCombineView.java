/*
 * Shows a set of icons loaded from URLs. A single icon fills the view; several are spaced evenly
 * on a circle that turns clockwise and briefly pulses its radius. setCombineIcon posts a load that
 * fetches every bitmap, waits until all have arrived, replaces the shown list and starts both
 * animators. A newer load cancels the pending one through the shared CompositeSubscription. The
 * rotation animator drives redraws through the angle field, and onDraw places each icon from the
 * angle, the icon size and the bounce offset.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.R;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IconCombineView extends View {
    private Paint paint;
    private ValueAnimator rotateAnimator;
    private ValueAnimator bounceAnimator;
    private List<Bitmap> bitmaps;
    /**
     * This is the icon radius in pixels: each icon circle is 2 × iconSize across, and the view's
     * size is derived from it. It comes from the first styled attribute and defaults to 12dp.
     */
    private int iconSize;
    /**
     * The current rotation in radians, which the rotation animator moves from 0 to -2π.
     */
    private double angle;
    private Rect bounds;
    /**
     * The radius change set by the bounce animator. Half of it is added to the orbit radius, and
     * it starts at 4dp.
     */
    private int animOffset = DensityUtils.dpToPx(4);
    private int strokeWidth = DensityUtils.dpToPx(1);
    /**
     * Holds the pending bitmap load, and is null or unsubscribed when nothing is loading.
     */
    private CompositeSubscription disposable = null;

    public IconCombineView(Context context) {
        this(context, null);
    }

    public IconCombineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconCombineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IconCombineView, 0, 0);
        try {
            iconSize = typedArray.getDimensionPixelSize(0, DensityUtils.dpToPx(12));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);

        bitmaps = new ArrayList<>();
        angle = 0.0;
        // One full turn every 8 seconds, repeated forever at constant speed. The angle decreases,
        // and with the flipped y in onDraw this turns the icons clockwise on screen.
        rotateAnimator = ValueAnimator.ofFloat(0.0f, -2.0f * (float) Math.PI);
        rotateAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            angle = value;
            invalidate();
        });
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(8000);

        // Runs once over 800ms, from 4dp down to -8dp and back. It does not invalidate, so its
        // effect shows through the redraws that the rotation animator triggers.
        bounceAnimator = ValueAnimator.ofInt(DensityUtils.dpToPx(4), -DensityUtils.dpToPx(8), DensityUtils.dpToPx(4));
        bounceAnimator.setInterpolator(new LinearInterpolator());
        bounceAnimator.setDuration(800);
        bounceAnimator.addUpdateListener(animation -> {
            animOffset = (int) animation.getAnimatedValue();
        });
    }

    private void loadBitmaps(List<String> urls) {
        List<Observable<Bitmap>> observables = new ArrayList<>();
        for (String it : urls) {
            // Each bitmap is requested at twice iconSize, which is the diameter of one icon
            // circle.
            observables.add(FrescoImageUtils.fetchBitmap(Uri.parse(
                    ImageUrlUtils.buildSizedUrl(it, iconSize * 2)
            ), false));
        }
        // The previous load is cancelled before subscribing, so only the latest set of URLs can
        // replace the shown icons.
        cancelLoading();
        // zip emits once, after every fetch has produced a bitmap, and keeps the order of the
        // URLs. Errors go to RxUtils.IgnoreErrorProcessor, and the shown icons then stay as they
        // were.
        subscribe(Observable.zip(observables, it -> {
            List<Bitmap> result = new ArrayList<>(it.length);
            for (Object b : it) {
                result.add((Bitmap) b);
            }
            return result;
        }).compose(RxUtils.rxSchedulerHelper()).subscribe(bitmaps -> {
            this.bitmaps.clear();
            this.bitmaps.addAll(bitmaps);
            // An animator starts only if it is not already running, so repeated loads do not
            // restart it from the beginning.
            if (rotateAnimator != null && !rotateAnimator.isRunning()) {
                rotateAnimator.start();
            }
            if (bounceAnimator != null && !bounceAnimator.isRunning()) {
                bounceAnimator.start();
            }
        }, RxUtils.IgnoreErrorProcessor));
    }

    public void startRotation() {
        if (rotateAnimator != null && !rotateAnimator.isRunning()) {
            rotateAnimator.start();
        }
    }

    public void stopAnimators() {
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
        if (bounceAnimator != null && bounceAnimator.isRunning()) {
            // end() jumps the bounce to its final 4dp value, while cancel() leaves the rotation at
            // its current angle.
            bounceAnimator.end();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending loads are cancelled and the animators stopped. They start again when new icons
        // arrive after the view is attached again.
        cancelLoading();
        if (bitmaps != null) {
            bitmaps.clear();
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (bounceAnimator != null) {
            bounceAnimator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmaps == null) return;
        int size = bitmaps.size();
        if (size == 0) {
            return;
        }
        int w = getWidth();
        if (size == 1) {
            // With one icon there is nothing to orbit, so it is scaled into the top w × w square
            // with no rotation.
            if (bounds == null) {
                bounds = new Rect(0, 0, w, w);
            } else {
                bounds.set(0, 0, w, w);
            }
            canvas.drawBitmap(bitmaps.get(0), null, bounds, paint);
            return;
        }
        // Icons are spread evenly. With 4 icons the step is π/2, so at angle 0 they sit to the
        // right, top, left and bottom of the center.
        double step = Math.PI * 2 / size;
        for (int i = 0; i < size; i++) {
            double iconAngle = angle + i * step;
            // The orbit radius is iconSize + animOffset / 2 with integer division. For example,
            // iconSize 36 with animOffset 12 gives 42 px, and at animOffset -24 the radius shrinks
            // to 24 px.
            float x = (float) (Math.cos(iconAngle) * (iconSize + animOffset / 2) + w / 2);
            float y = (float) (w / 2 - Math.sin(iconAngle) * (iconSize + animOffset / 2));
            // The bitmap's top-left is offset by iconSize, so a 2 × iconSize bitmap centers on (x,
            // y) inside its stroke circle.
            canvas.drawBitmap(bitmaps.get(i), x - iconSize, y - iconSize, paint);
            canvas.drawCircle(x, y, iconSize, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and the view is always square. For example, iconSize 36,
        // animOffset 12 and strokeWidth 3 give 36·4 + 12 + 3 = 159 px, with animOffset read at
        // measure time.
        int width = iconSize * 4 + animOffset + strokeWidth;
        setMeasuredDimension(width, width);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state is cast without a check. The saved bitmap list and icon size replace the
        // current ones, and then the view is redrawn.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        bitmaps = savedState.bitmaps;
        iconSize = savedState.iconSize;
        invalidate();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.bitmaps = bitmaps;
        state.iconSize = iconSize;
        return state;
    }

    public void setCombineIcon(List<String> urls) {
        // The load is deferred through the view's message queue rather than started inline.
        post(() -> loadBitmaps(urls));
    }

    static class SavedState extends BaseSavedState {
        List<Bitmap> bitmaps;
        int iconSize;

        public SavedState(Parcelable source) {
            super(source);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The bitmaps are written as a list of Parcelables, and the reading constructor uses
            // the same order: the list first, then iconSize.
            out.writeList(bitmaps);
            out.writeInt(iconSize);
        }

        private SavedState(Parcel in) {
            super(in);
            bitmaps = new ArrayList<>();
            in.readList(bitmaps, Bitmap.class.getClassLoader());
            iconSize = in.readInt();
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    private void cancelLoading() {
        if (disposable != null && !disposable.isUnsubscribed()) {
            disposable.unsubscribe();
        }
        disposable = null;
    }

    private void subscribe(Subscription subscription) {
        // cancelLoading leaves this null, so a fresh CompositeSubscription is created. An already
        // unsubscribed composite would at once unsubscribe anything added to it.
        if (disposable == null || disposable.isUnsubscribed()) {
            disposable = new CompositeSubscription();
        }
        disposable.add(subscription);
    }
}
