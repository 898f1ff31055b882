/*
 * Adds the same vertical gap above and below every RecyclerView item, leaving the left and right
 * offsets at zero.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels, applied at both top and bottom, so adjacent items end up 2 × space apart.
     */
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.top = space;
        outRect.bottom = space;
    }
}
