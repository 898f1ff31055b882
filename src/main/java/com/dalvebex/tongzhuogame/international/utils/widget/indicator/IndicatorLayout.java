/*
 * Keeps one ImageView child per page and marks only the dot at the current index as selected, so
 * the dot drawable's selected state decides how each dot looks. updateIndicator does the work, and
 * the other public methods taking a count and a current index all forward to it unchanged.
 * setDotRes swaps the drawable on the dots already shown and on any added later. A resource of 0
 * brings back the built-in circles.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvebex.common.utils.display.DensityUtils;

/**
 * A row of page dots, the current one selected. The dot drawable is a selector (setDotRes); by
 * default a white dot, dimmed when not selected.
 */
public class IndicatorLayout extends LinearLayout {

    /**
     * Drawable resource used for every dot; 0 means the generated circles from dot().
     */
    private int dotRes;

    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setDotRes(int dotRes) {
        this.dotRes = dotRes;
        // Each dot gets its own drawable from dot(), so the selected state of one dot does not
        // change how another draws.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(dot());
        }
    }

    /**
     * Shows count dots with the one at current selected.
     */
    public void updateIndicator(int count, int current) {
        // Trims or grows the row to exactly count dots and reuses the ones already there. For
        // example, five dots and updateIndicator(3, 1): the last two are removed, none are added,
        // and the loop below marks dots 0, 1 and 2 as unselected, selected and unselected. A
        // current outside 0..count-1 leaves no dot selected.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        // 3dp on each side, so neighbouring dots sit 6dp apart.
        int margin = DensityUtils.dp2px(3);
        while (getChildCount() < count) {
            ImageView dot = new ImageView(getContext());
            dot.setImageDrawable(dot());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).setSelected(i == current);
        }
    }

    public void updateIndicators(int count, int current) {
        updateIndicator(count, current);
    }

    public void setPages(int count, int current) {
        updateIndicator(count, current);
    }

    public void setIndicator(int count, int current) {
        updateIndicator(count, current);
    }

    public void setCurrentPage(int count, int current) {
        updateIndicator(count, current);
    }

    public void update(int count, int current) {
        updateIndicator(count, current);
    }

    public void showIndicator(int count, int current) {
        updateIndicator(count, current);
    }

    public void setPosition(int count, int current) {
        updateIndicator(count, current);
    }

    private Drawable dot() {
        if (dotRes != 0) {
            return getResources().getDrawable(dotRes);
        }
        StateListDrawable states = new StateListDrawable();
        // Order matters: a StateListDrawable uses the first state set that matches, and the empty
        // set matches every state, so it must come last. Unselected dots are white at alpha 0x66,
        // about 40%.
        states.addState(new int[]{android.R.attr.state_selected}, circle(0xFFFFFFFF));
        states.addState(new int[]{}, circle(0x66FFFFFF));
        return states;
    }

    private static Drawable circle(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        // Gives the circle an intrinsic size of 6dp each way, which the wrap_content ImageView
        // uses as its own size.
        int size = DensityUtils.dp2px(6);
        circle.setSize(size, size);
        return circle;
    }
}
