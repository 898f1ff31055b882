package com.dalvebex.tongzhuogame.international.utils;

import android.widget.TextView;

import com.dalvebex.tongzhuogame.international.R;

/**
 * Each styling call overwrites the text color. Calls that set drawables overwrite all four
 * compound drawable slots of the TextView.
 */
public final class VipTextStyle {

    /**
     * Private constructor to prevent instantiation of this utility class.
     */
    private VipTextStyle() {
    }

    /**
     * Sets VIP text color: highlight color for VIP users, default dark color for regular users.
     *
     * @param textView The TextView to style
     * @param isVip    Whether the user is a VIP member
     */
    public static void setVipStyle(TextView textView, boolean isVip) {
        // Non-VIP users get this fixed packed ARGB color. Use setVipColor to choose a different
        // default.
        setVipColor(textView, isVip, -14604232);
    }

    /**
     * Sets VIP text color and VIP badge drawable for VIP users.
     *
     * @param textView The TextView to style
     * @param isVip    Whether the user is a VIP member
     */
    public static void setVipStyleWithDefault(TextView textView, boolean isVip) {
        setVipStyle(textView, isVip);
        // Passing false clears the badge for non-VIP users instead of showing the not-VIP icon.
        setVipDrawable(textView, isVip, false);
    }

    /**
     * Sets VIP text color with custom default, highlight color for VIP users.
     *
     * @param textView     The TextView to style
     * @param isVip        Whether the user is a VIP member
     * @param defaultColor The color to use for non-VIP users
     */
    public static void setVipColor(TextView textView, boolean isVip, int defaultColor) {
        if (isVip) {
            // The VIP color is fixed and ignores defaultColor.
            textView.setTextColor(-58770);
        } else {
            textView.setTextColor(defaultColor);
        }
    }

    /**
     * Sets VIP text color and VIP badge drawable with custom default color.
     *
     * @param textView     The TextView to style
     * @param isVip        Whether the user is a VIP member
     * @param defaultColor The color to use for non-VIP users
     */
    public static void setVipColorWithDefault(TextView textView, boolean isVip, int defaultColor) {
        setVipColor(textView, isVip, defaultColor);
        setVipDrawable(textView, isVip, false);
    }

    /**
     * Displays VIP badge drawable for VIP users, optional default badge for non-VIP users.
     *
     * @param textView        The TextView to style
     * @param isVip           Whether the user is a VIP member
     * @param showDefaultIcon Whether to show a non-VIP badge icon for regular users
     */
    public static void setVipDrawable(TextView textView, boolean isVip, boolean showDefaultIcon) {
        // All four slots are set on every call, so a left, top or bottom drawable set elsewhere is
        // removed. Only the right slot ever holds a badge.
        if (isVip) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vip, 0);
        } else if (showDefaultIcon) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_not_vip, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Applies VIP text color, VIP badge drawable, and optional default badge.
     *
     * @param textView        The TextView to style
     * @param isVip           Whether the user is a VIP member
     * @param showDefaultIcon Whether to show a non-VIP badge icon for regular users
     */
    public static void setVipDrawableWithDefault(TextView textView, boolean isVip, boolean showDefaultIcon) {
        // Text color always falls back to the fixed default here, not a caller-chosen one.
        setVipStyle(textView, isVip);
        setVipDrawable(textView, isVip, showDefaultIcon);
    }
}
