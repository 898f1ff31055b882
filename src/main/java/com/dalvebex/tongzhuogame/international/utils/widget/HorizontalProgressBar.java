/*
 * Draws a flat horizontal bar split at a percentage. The part from the left edge up to the
 * progress share is filled with one color and the rest with another. setProgress clamps the value
 * to 0–100 and requests a redraw, and onDraw converts it to a pixel width. The value survives view
 * state save and restore through SavedState.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.R;

public class HorizontalProgressBar extends View {
    private Paint paint;
    /**
     * This is a percentage that setProgress keeps within 0..100, and restoring state goes through
     * the same method.
     */
    private int progress;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);     //设置抗锯齿
        paint.setStyle(Paint.Style.FILL);    //设置画笔风格
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Integer math truncates, so width 300 at progress 33 gives 9900 / 100 = 99 px. Width 50
        // at progress 1 gives 0, and the bar then draws as entirely idle.
        int completeWidth = progress * w/ 100;
        if (completeWidth > 0){
            paint.setColor(getResources().getColor(R.color.progress_pass_color));
            canvas.drawRect(0, 0, completeWidth, h, paint);
            paint.setColor(getResources().getColor(R.color.progress_idle_color));
            canvas.drawRect(completeWidth, 0, w, h, paint);
        }else {
            paint.setColor(getResources().getColor(R.color.progress_idle_color));
            canvas.drawRect(0, 0, w, h, paint);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that is not a SavedState goes straight to the superclass, and progress keeps its
        // current value.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            setProgress(ss.progress);
        }
    }

    @Override
    @Nullable
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);
        ss.progress = progress;
        return ss;
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0. postInvalidate lets
        // this be called from a thread other than the UI thread.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    static class SavedState extends BaseSavedState {
        int progress;

        /**
         * Constructor called from {@link HorizontalProgressBar#onSaveInstanceState()}
         */
        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        SavedState(Parcel in) {
            super(in);
            // progress is read after the superclass fields, matching the order in which
            // writeToParcel writes them.
            progress = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(progress);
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

        @Override
        public String toString() {
            return "HorizontalProgressBar.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " progress=" + progress + "}";
        }
    }
}
