/*
 * EditText that shows a clear icon at its end only while it has focus and holds text. The
 * constructor picks the icon, and a focus listener and a text watcher both call updateClearIcon.
 * onTouchEvent clears the text when a tap ends on the icon's area. The extra methods wrap
 * RxBinding text changes and KeyboardUtils.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalvebex.common.utils.display.KeyboardUtils;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

/**
 * An EditText with a clear button at its end while it holds text and has focus.
 */
public class ClearableEditText extends AppCompatEditText {

    /**
     * Kept apart from the compound drawables, because the end slot is emptied whenever the icon is
     * hidden.
     */
    private Drawable clearIcon;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An end drawable set in the layout becomes the icon. Otherwise a system close icon is
        // used.
        clearIcon = getCompoundDrawablesRelative()[2];
        if (clearIcon == null) {
            clearIcon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // Bounds must be set by hand, because setCompoundDrawablesRelative uses the drawable's own
        // bounds rather than its intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        updateClearIcon();
        // This listener is the only way focus changes reach the icon. Replacing it with
        // setOnFocusChangeListener from outside stops the icon following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = hasFocus() && length() > 0;
        // Only the end slot changes; the start, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only when a tap is released while the icon is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int iconWidth = clearIcon.getBounds().width() + getPaddingEnd();
            // The hit area is the icon width plus the end padding, measured from the end edge,
            // which is the left edge in RTL. Example: a 600 px wide field with a 48 px icon and 16
            // px padding clears the text when x >= 536.
            boolean onIcon = rtl ? event.getX() <= iconWidth : event.getX() >= getWidth() - iconWidth;
            if (onIcon) {
                // Clearing fires afterTextChanged, which hides the icon. Returning true keeps the
                // tap from moving the cursor.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The text at subscription and after every change.
     */
    public Observable<CharSequence> textChanges() {
        return RxTextView.textChanges(this);
    }

    public void showKeyboard() {
        KeyboardUtils.showKeyboard(this);
    }

    /**
     * Same as showKeyboard.
     */
    public void showSoftInput() {
        KeyboardUtils.showKeyboard(this);
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Same as hideKeyboard.
     */
    public void hideSoftInput() {
        KeyboardUtils.hideKeyboard(this);
    }
}
