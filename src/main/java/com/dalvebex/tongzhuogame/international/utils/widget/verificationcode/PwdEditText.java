/*
 * Wraps the input connection that the edit text gives the keyboard in a BackspaceInputConnection,
 * so that a listener set through setBackSpaceListener can hear about backspace. One wrapper is
 * made at construction and is pointed at each new connection.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.verificationcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class PwdEditText extends AppCompatEditText {

    private BackspaceInputConnection inputConnection;

    public PwdEditText(Context context) {
        super(context);
        initialize();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // The wrapper starts with no target, and onCreateInputConnection supplies one. Creating it
        // here lets setBackSpaceListener be called before any keyboard attaches.
        this.inputConnection = new BackspaceInputConnection(null, true);
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each time a connection is requested, the same wrapper is pointed at the fresh one from
        // super, so a listener that is already set stays in place.
        inputConnection.setTarget(super.onCreateInputConnection(outAttrs));
        return inputConnection;
    }

    public void setBackSpaceListener(BackspaceInputConnection.BackSpaceListener backSpaceListener) {
        inputConnection.setBackSpaceListener(backSpaceListener);
    }

}
