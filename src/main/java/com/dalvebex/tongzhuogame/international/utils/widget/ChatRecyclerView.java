/*
 * Caps this RecyclerView's height at 130 dp while leaving its width measurement to the parent's
 * spec.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.common.utils.display.DensityUtils;

public class ChatRecyclerView extends RecyclerView {
    public ChatRecyclerView(Context context) {
        super(context);
    }

    public ChatRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is discarded and replaced with AT_MOST 130 dp, so three rows of
        // 60 dp measure 130 dp, fewer rows measure smaller, and a taller parent spec is ignored.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(DensityUtils.dp(130), MeasureSpec.AT_MOST));
    }
}
