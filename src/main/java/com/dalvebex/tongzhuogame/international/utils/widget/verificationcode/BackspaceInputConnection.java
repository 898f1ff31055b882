package com.dalvebex.tongzhuogame.international.utils.widget.verificationcode;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * Passes input on to the target connection and reports backspaces, whether the keyboard sends a
 * DEL key event or deletes text, to its listener first. A listener returning true consumes it.
 */
public class BackspaceInputConnection extends InputConnectionWrapper {

    public interface BackSpaceListener {
        boolean onBackSpace();
    }

    private BackSpaceListener backSpaceListener;

    public BackspaceInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    public void setBackSpaceListener(BackSpaceListener backSpaceListener) {
        this.backSpaceListener = backSpaceListener;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && backSpaceListener != null && backSpaceListener.onBackSpace()) {
            return true;
        }
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (beforeLength == 1 && afterLength == 0 && backSpaceListener != null && backSpaceListener.onBackSpace()) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }
}
