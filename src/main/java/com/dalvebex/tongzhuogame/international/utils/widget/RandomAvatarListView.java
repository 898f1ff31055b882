/*
 * Draws a row of avatarCount round avatar bitmaps that overlap by spacing, and plays a 300 ms
 * shift when a new avatar arrives. The public setters post their work to the view, so avatarUrls
 * and bitmaps change on the UI thread. loadAvatars fetches every URL and swaps the whole bitmap
 * list at once. loadAvatarBitmap fetches a single bitmap, stores it in pendingBitmap and starts
 * animateShift. During the shift onDraw slides the row right, shrinks bitmap 0 out at the right
 * and grows pendingBitmap in at the left; when it ends, bitmap 0 is dropped and pendingBitmap
 * appended. Every fetch subscription goes into disposables, which release cancels.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RandomAvatarListView extends View {

    /**
     * Rounded bitmaps in draw order: index 0 is drawn at the right end and the last index at x =
     * 0. onDraw draws nothing unless this holds exactly avatarCount entries.
     */
    private List<Bitmap> bitmaps;
    private List<String> avatarUrls;
    /**
     * Radius in pixels: each slot is avatarSize * 2 wide and the view is avatarSize * 2 tall.
     */
    private int avatarSize;
    private int avatarCount;
    private Paint paint;
    private Rect drawRect;

    /**
     * Pixels by which neighbouring slots overlap, so each slot starts avatarSize * 2 - spacing
     * from the next.
     */
    private int spacing = DensityUtils.dp(4);
    private int borderWidth = DensityUtils.dp(1);

    private ValueAnimator animator;
    /**
     * Current animator value, from 0 to avatarSize * 2; 0 means no shift is drawn.
     */
    private int animatedOffset;

    /**
     * Not cleared after it is appended, so onDraw also checks animatedOffset != 0 before drawing
     * it.
     */
    private Bitmap pendingBitmap;

    private CompositeSubscription disposables;

    private Random random;

    public RandomAvatarListView(@NonNull Context context) {
        this(context, null);
    }

    public RandomAvatarListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RandomAvatarListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.RandomAvatarListView, 0, 0);
        try {
            // Styleable index 0 is the count, default 0, and index 1 the radius, default 12 dp.
            avatarCount = a.getInteger(0, 0);
            avatarSize = a.getDimensionPixelSize(1, DensityUtils.dp(12));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);

        avatarUrls = new ArrayList<>();
        bitmaps = new ArrayList<>();

        random = new Random();

        drawRect = new Rect();
    }

    /**
     * Empties bitmaps so onDraw stops drawing, and drops the animator; a later shift builds a
     * fresh one in animateShift.
     */
    public void release() {
        cancelPendingLoad();
        if (bitmaps != null) {
            bitmaps.clear();
        }
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator = null;
            pendingBitmap = null;
        }
    }

    /**
     * bitmaps is not resized, so onDraw skips drawing until a later load matches the new count.
     */
    public void setAvatarCount(int count) {
        if (count != avatarCount) {
            avatarCount = count;
            requestLayout();
        }
    }

    /**
     * Keeps at most avatarCount URLs and reloads the whole row; an empty list leaves the current
     * bitmaps in place. avatarIndex reaches loadAvatars, where only the last bitmap is rounded
     * with it.
     */
    public void setAvatars(List<String> netBitmaps, int avatarIndex) {
        post(() -> {
            avatarUrls.clear();
            avatarUrls.addAll(netBitmaps);
            if (avatarUrls.size() > avatarCount) {
                avatarUrls = avatarUrls.subList(0, avatarCount);
            }
            if (avatarUrls.size() > 0) {
                loadAvatars(avatarIndex);
            }
        });
    }

    /**
     * Ignored before the first load. index must lie inside avatarUrls or set throws; the bitmap is
     * not placed at index but enters through the shift, ending last in bitmaps.
     */
    public void replaceAvatar(int index, String url) {
        post(() -> {
            if (bitmaps.isEmpty()) {
                return;
            }

            avatarUrls.set(index, url);
            loadAvatarBitmap(url);
        });
    }

    /**
     * Drops the first URL and appends a random one, mirroring how the shift drops bitmap 0 and
     * appends the new bitmap. Does nothing before the first load.
     */
    public void addRandomAvatar() {
        post(() -> {
            if (bitmaps.isEmpty()) {
                return;
            }

            String randomAvatar = getRandomAvatarUrl();

            if (avatarUrls.size() > 0) {
                avatarUrls.remove(0);
            }
            avatarUrls.add(randomAvatar);

            loadAvatarBitmap(randomAvatar);
        });
    }

    /**
     * With avatarCount 0 the list stays empty and nothing is loaded.
     */
    public void refillRandomAvatars() {
        post(() -> {
            avatarUrls.clear();
            for (int i = 0; i < avatarCount; i++) {
                avatarUrls.add(getRandomAvatarUrl());
            }
            if (avatarUrls.size() > 0) {
                loadAvatars(-1);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmaps == null || avatarCount != bitmaps.size()) {
            return;
        }

        for (int i = 0; i < avatarCount; i++) {
            // Slot position is (avatarSize * 2 - spacing) * (avatarCount - i - 1): with avatarSize
            // 36, spacing 12 and 3 avatars, i = 0 sits at 120, i = 1 at 60, i = 2 at 0.
            int xOffset = (avatarSize * 2) * (avatarCount - i - 1) - (spacing) * (avatarCount - i - 1);
            if (animatedOffset != 0 && pendingBitmap != null) {
                if (i == 0) {
                    // last element scale down and shift by animatedOffset
                    xOffset += animatedOffset;
                    // Half side of the shrinking avatar: 36 at offset 0 and 0 at offset 72 for
                    // avatarSize 36. yOffset keeps it vertically centred, and it is skipped once
                    // no larger than two border widths.
                    int diffSize = (avatarSize * 2 - animatedOffset) / 2;
                    if (diffSize - borderWidth * 2 > 0) {
                        int yOffset = avatarSize - diffSize;
                        drawRect.set(xOffset, yOffset, xOffset + diffSize * 2, yOffset + diffSize * 2);
                        canvas.drawBitmap(bitmaps.get(i), null, drawRect, paint);
                    }
                } else {
                    // other elements shift proportionally, by up to avatarSize * 2 - spacing
                    int x = xOffset + ((avatarSize * 2 - spacing) * animatedOffset / (avatarSize * 2));
                    canvas.drawBitmap(bitmaps.get(i), x, 0, paint);
                }
            } else {
                canvas.drawBitmap(bitmaps.get(i), xOffset, 0, paint);
            }
        }

        // draw pending bitmap growing in at the left
        if (animatedOffset != 0 && pendingBitmap != null) {
            // Mirrors the shrinking avatar: side animatedOffset, centred at y = avatarSize and
            // pinned to x = 0.
            int diffSize = animatedOffset / 2;
            if (diffSize - borderWidth * 2 > 0) {
                int yOffset = avatarSize - diffSize;
                drawRect.set(0, yOffset, diffSize * 2, yOffset + diffSize * 2);
                canvas.drawBitmap(pendingBitmap, null, drawRect, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs. Example: 3 * 72 - 2 * 12 = 192 wide; with avatarCount 0 the
        // width comes out as spacing.
        setMeasuredDimension(avatarSize * 2 * avatarCount - (avatarCount - 1) * spacing, avatarSize * 2);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Takes over the saved bitmap list and sizes, then redraws without requesting layout.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        bitmaps = savedState.savedBitmaps;
        avatarCount = savedState.savedAvatarCount;
        avatarSize = savedState.savedAvatarSize;
        invalidate();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.savedBitmaps = bitmaps;
        savedState.savedAvatarCount = avatarCount;
        savedState.savedAvatarSize = avatarSize;
        return savedState;
    }

    private void animateShift() {
        if (animator == null) {
            // Created once and reused; the listeners read fields when they run, so they stay valid
            // across shifts.
            animator = ValueAnimator.ofInt(0, avatarSize * 2);
            animator.addUpdateListener(animation -> {
                animatedOffset = (Integer) animation.getAnimatedValue();
                invalidate();
            });
            animator.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    animatedOffset = 0;
                    // Appends only when the row is full, keeping bitmaps at avatarCount so onDraw
                    // keeps drawing.
                    if (pendingBitmap != null && !bitmaps.isEmpty() && bitmaps.size() == avatarCount) {
                        bitmaps.remove(0);
                        bitmaps.add(pendingBitmap);
                    }
                    invalidate();
                }
            });
            animator.setDuration(300);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        if (animator.isRunning()) {
            animator.end();
        }
        animator.start();
    }

    private void cancelPendingLoad() {
        // An unsubscribed CompositeSubscription unsubscribes anything added later, so the field is
        // dropped and addDisposable makes a new one.
        if (disposables != null && !disposables.isUnsubscribed()) {
            disposables.unsubscribe();
        }
        disposables = null;
    }

    private void loadAvatarBitmap(String url) {
        // Requests the diameter minus two border widths; rounding then uses the decoded bitmap's
        // own width.
        int targetSize = (avatarSize - borderWidth) * 2;
        Subscription subscription = FrescoImageUtils
                .fetchBitmap(Uri.parse(ImageUrlUtils.buildAvatarUrl(url, targetSize)), true)
                .map(bitmap -> ImageUrlUtils.roundBitmap(bitmap, bitmap.getWidth(), paint, borderWidth))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(roundedBitmap -> {
                    // pendingBitmap must be set before animateShift, since both onDraw and the end
                    // listener read it. A running shift ends first, so it appends its own bitmap.
                    if (animator != null && animator.isRunning()) {
                        animator.end();
                    }
                    pendingBitmap = roundedBitmap;
                    animateShift();
                }, RxUtils.IgnoreErrorProcessor);

        addDisposable(subscription);
    }

    /**
     * Zips one fetch per URL, so bitmaps changes only after all of them emit, in URL order; an
     * error goes to IgnoreErrorProcessor and the old bitmaps stay.
     */
    private void loadAvatars(final int replaceIndex) {
        List<Observable<Bitmap>> bitmapRequests = new ArrayList<>();
        for (String url : avatarUrls) {
            int targetSize = (avatarSize - borderWidth) * 2;
            Observable<Bitmap> observable = FrescoImageUtils
                    .fetchBitmap(Uri.parse(ImageUrlUtils.buildAvatarUrl(url, targetSize)), true);
            bitmapRequests.add(observable);
        }

        Subscription subscription = Observable.zip(bitmapRequests, results -> {
            List<Bitmap> roundedBitmaps = new ArrayList<>(results.length);
            int index = 0;
            for (Object result : results) {
                Bitmap b = (Bitmap) result;
                // Every bitmap uses index -1 except the last, which gets replaceIndex unless that
                // is -1.
                if (replaceIndex == -1 || index != results.length - 1) {
                    roundedBitmaps.add(ImageUrlUtils.roundBitmapAt(b, b.getWidth(), paint, borderWidth, -1));
                } else {
                    roundedBitmaps.add(ImageUrlUtils.roundBitmapAt(b, b.getWidth(), paint, borderWidth, replaceIndex));
                }
                index++;
            }
            return roundedBitmaps;
        })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(roundedBitmaps -> {
                    bitmaps.clear();
                    bitmaps.addAll(roundedBitmaps);
                    invalidate();
                }, RxUtils.IgnoreErrorProcessor);

        addDisposable(subscription);
    }

    private void addDisposable(Subscription d) {
        if (disposables == null || disposables.isUnsubscribed()) {
            disposables = new CompositeSubscription();
        }
        disposables.add(d);
    }

    /**
     * Picks the boy or girl string with equal chance and formats it with a number from 100 to 499.
     */
    private String getRandomAvatarUrl() {
        Resources res = getResources();
        return res.getString(random.nextBoolean() ? R.string.random_boy_avatar : R.string.random_girl_avatar,
                random.nextInt(400) + 100);
    }

    /**
     * The Parcel constructor must read in the order writeToParcel writes: list, count, size.
     */
    static class SavedState extends BaseSavedState {
        List<Bitmap> savedBitmaps;
        int savedAvatarCount, savedAvatarSize;

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            savedBitmaps = new ArrayList<>();
            in.readList(savedBitmaps, Bitmap.class.getClassLoader());
            savedAvatarCount = in.readInt();
            savedAvatarSize = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeList(savedBitmaps);
            dest.writeInt(savedAvatarCount);
            dest.writeInt(savedAvatarSize);
        }
    }

}
