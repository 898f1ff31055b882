/*
 * EditText that passes every change of selection or cursor position to an optional listener, after
 * the framework has handled the change, so callers can track the caret.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MentionEditText extends AppCompatEditText {


    private SelectionChangeListener selectionChangeListener;

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The null check also covers selection changes that occur before any listener is
        // registered.
        super.onSelectionChanged(selStart, selEnd);
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(selStart, selEnd);
        }
    }

    /**
     * Passing null stops the forwarding.
     */
    public void setSelectionChangeListener(SelectionChangeListener listener) {
        this.selectionChangeListener = listener;
    }

    /**
     * Gets the same start and end offsets as onSelectionChanged; they are equal when only a caret
     * is shown.
     */
    public interface SelectionChangeListener {
        void onSelectionChanged(int selStart, int selEnd);
    }
}
