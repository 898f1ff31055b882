/*
 * Extends the AppCompat text view with two calls that switch to the system sans-serif black or
 * medium family; the constructors only pass through.
 */
package com.dalvebex.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that can switch to the black or medium weight of the system sans-serif font.
 */
public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        super(context);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void useBlackFont() {
        // Each call builds the typeface anew and replaces any earlier one, including a bold or
        // italic style set in layout XML.
        setTypeface(Typeface.create("sans-serif-black", Typeface.NORMAL));
    }

    public void useMediumFont() {
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
