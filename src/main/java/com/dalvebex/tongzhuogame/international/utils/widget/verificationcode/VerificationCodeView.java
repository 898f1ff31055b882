/*
 * Builds the row of boxes once, in the constructor. Over the same 48dp-high area it lays a numeric
 * EditText with transparent text and no cursor, so taps and typing go to that field. A TextWatcher
 * copies each character into the box at its index and tells the listener when the text shrinks or
 * fills every box. The field's length filter caps input at the number of boxes.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.verificationcode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvebex.common.utils.display.DensityUtils;

/**
 * A code entered into a row of boxes, one character each. A hidden edit field takes the input;
 * the number of boxes is the view's android:maxLength in its layout, 4 by default.
 */
public class VerificationCodeView extends RelativeLayout {

    public interface InputCompleteListener {
        /** Called when the last box gets its character. */
        void inputComplete();

        /** Called when a character is removed. */
        void deleteContent();
    }

    private final LinearLayout boxes;
    private final PwdEditText editText;
    private InputCompleteListener listener;
    /**
     * Box count and maximum input length, read in the constructor from the maxLength attribute in
     * the android namespace.
     */
    private int length = 4;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            length = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", length);
        }
        boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        // the boxes' own height, so that a wrap_content view is one row of boxes high
        int height = DensityUtils.dp2px(48);
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        int gap = DensityUtils.dp2px(8);
        // Width 0 with weight 1 gives each box an equal share of the row. The first box has no
        // left margin and the last no right margin, so neighbours sit gap/2 + gap/2 = 8dp apart
        // and the row fills the full width.
        for (int i = 0; i < length; i++) {
            PwdTextView box = new PwdTextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(DensityUtils.dp2px(1), 0xFFCCCCCC);
            frame.setCornerRadius(DensityUtils.dp2px(4));
            box.setBackground(frame);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(i == 0 ? 0 : gap / 2, 0, i == length - 1 ? 0 : gap / 2, 0);
            boxes.addView(box, params);
        }
        editText = new PwdEditText(context);
        // The field is hidden by clearing its background, cursor and text colour rather than by
        // visibility, so it still takes focus, touches and keyboard input.
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Pasted text longer than length is cut to its first length characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the edit, compared afterwards to tell a deletion from an
                // insertion.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boxes update before the listener check, so they follow the text even when no
                // listener is set.
                showContent(s);
                if (listener == null) {
                    return;
                }
                // With length 4, typing the fourth digit goes from 3 to 4 characters and calls
                // inputComplete, and a backspace from 4 to 3 calls deleteContent. Replacing a full
                // code with another full code of the same length also reports completion.
                if (s.length() < before) {
                    listener.deleteContent();
                } else if (s.length() == length) {
                    listener.inputComplete();
                }
            }
        });
    }

    private void showContent(CharSequence content) {
        // Boxes past the end of the text are blanked, which also clears them after a deletion.
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((PwdTextView) boxes.getChildAt(i)).setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
        }
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    public void clearInputContent() {
        // If there was text, the watcher reports this as a deletion through deleteContent.
        editText.setText("");
    }
}
