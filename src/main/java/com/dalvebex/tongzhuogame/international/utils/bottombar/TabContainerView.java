/*
 * Bottom-bar tab that holds an icon and a title inside a LinearLayout and shows one of them or
 * neither. The icon resource and label come from the GradientView styleable attributes at indexes
 * 0 and 1. The title carries a bg_3ce3ed_corner drawable beneath its text. It starts with the icon
 * showing; showTitle, showIcon and setActiveState switch between the two views, and hideAll hides
 * both.
 */
package com.dalvebex.tongzhuogame.international.utils.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.R;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalvebex.tongzhuogame.international.R;

public class TabContainerView extends LinearLayout {

    private String label;
    private ImageView iconView;
    private TextView titleView;
    private int highlightColor = Color.parseColor("#74E0EB");
    private int textColor = Color.parseColor("#25293F");

    public TabContainerView(Context context) {
        this(context, null);
    }

    public TabContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Same attribute indexes as GradientView: 0 is the icon resource and 1 the label. Without
        // an icon the ImageView stays empty.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.GradientView, 0, 0);
        int iconId = 0;
        try {
            iconId = typedArray.getResourceId(0, 0);
            label = typedArray.getString(1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }

        iconView = new ImageView(context);
        if (iconId != 0) {
            iconView.setImageResource(iconId);
        }

        titleView = new TextView(context);
        titleView.setText(label);
        titleView.setTextColor(textColor);
        titleView.setTextSize(14);
        titleView.setGravity(Gravity.CENTER);
        Drawable drawable = getResources().getDrawable(R.drawable.bg_3ce3ed_corner);
        // setCompoundDrawables draws nothing without explicit bounds, so the drawable's minimum
        // size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the bottom slot is filled, placing the drawable under the title with 4dp of
        // padding.
        titleView.setCompoundDrawables(null, null, null, drawable);
        titleView.setCompoundDrawablePadding(DensityUtil.dp2px(4));
        setSelected(false);
        addView(iconView);
        addView(titleView);
        showIcon();
    }

    /**
     * true gives the same result as showTitle and false the same as showIcon.
     */
    public void setActiveState(boolean visible) {
        if (visible) {
            titleView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    public void showTitle() {
        titleView.setVisibility(View.VISIBLE);
        iconView.setVisibility(View.GONE);
    }

    public void showIcon() {
        titleView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
    }

    public void hideAll() {
        titleView.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
    }

}
