/*
 * An AppCompatRadioButton subclass whose three constructors only pass their arguments to the
 * parent, so it behaves exactly like one under its own type.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The app's radio button.
 */
public class TzRadioButton extends AppCompatRadioButton {

    public TzRadioButton(Context context) {
        super(context);
    }

    public TzRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TzRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
