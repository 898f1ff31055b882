/*
 * A RecyclerView subclass whose three constructors only pass their arguments to RecyclerView, so
 * it behaves exactly like one under its own type.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The live room's message list.
 */
public class LiveRecyclerView extends RecyclerView {

    public LiveRecyclerView(Context context) {
        super(context);
    }

    public LiveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
