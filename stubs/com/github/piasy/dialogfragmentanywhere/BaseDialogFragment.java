// Stand-in for DialogFragmentAnywhere (com.github.piasy.dialogfragmentanywhere.BaseDialogFragment): a
// DialogFragment of a given layout and size, shown next to an anchor view given through the arguments
// built by anchorArgs().
package com.github.piasy.dialogfragmentanywhere;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

    public static final int LOCATE_LEFT = 1;
    public static final int LOCATE_RIGHT = 2;
    public static final int LOCATE_ABOVE = 3;
    public static final int LOCATE_BELOW = 4;

    private static final String ANCHOR_X = "anchor_x", ANCHOR_Y = "anchor_y", ANCHOR_W = "anchor_w",
            ANCHOR_H = "anchor_h", LOCATE = "locate", OFFSET_X = "offset_x", OFFSET_Y = "offset_y";

    /** Arguments placing the dialog at one side (LOCATE_*) of the anchor, moved by the offsets. */
    public static Bundle anchorArgs(View anchor, int locate, int offsetX, int offsetY) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Bundle args = new Bundle();
        args.putInt(ANCHOR_X, location[0]);
        args.putInt(ANCHOR_Y, location[1]);
        args.putInt(ANCHOR_W, anchor.getWidth());
        args.putInt(ANCHOR_H, anchor.getHeight());
        args.putInt(LOCATE, locate);
        args.putInt(OFFSET_X, offsetX);
        args.putInt(OFFSET_Y, offsetY);
        return args;
    }

    protected abstract float getDimAmount();

    protected abstract int getHeight();

    protected abstract int getLayoutRes();

    protected abstract int getWidth();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(getWidth(), getHeight());
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        Bundle args = getArguments();
        if (args != null && args.containsKey(LOCATE)) {
            int x = args.getInt(ANCHOR_X), y = args.getInt(ANCHOR_Y);
            int w = args.getInt(ANCHOR_W), h = args.getInt(ANCHOR_H);
            int width = getWidth() > 0 ? getWidth() : 0, height = getHeight() > 0 ? getHeight() : 0;
            lp.gravity = Gravity.TOP | Gravity.START;
            switch (args.getInt(LOCATE)) {
                case LOCATE_LEFT: lp.x = x - width; lp.y = y; break;
                case LOCATE_RIGHT: lp.x = x + w; lp.y = y; break;
                case LOCATE_ABOVE: lp.x = x; lp.y = y - height; break;
                default: lp.x = x; lp.y = y + h;
            }
            lp.x += args.getInt(OFFSET_X);
            lp.y += args.getInt(OFFSET_Y);
        }
        window.setAttributes(lp);
    }

    /** Dismisses unless the state is already saved (then the dialog is left for the system to drop). */
    protected void safeDismiss() {
        if (isAdded() && !isStateSaved()) dismissAllowingStateLoss();
    }
}
