package com.dalvebex.common.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts horizontal and vertical space between items: half of each on every side of an item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int halfHorizontal;
    private final int halfVertical;

    public SpacingItemDecoration(float horizontal, float vertical) {
        halfHorizontal = Math.round(horizontal / 2);
        halfVertical = Math.round(vertical / 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfHorizontal, halfVertical, halfHorizontal, halfVertical);
    }
}
