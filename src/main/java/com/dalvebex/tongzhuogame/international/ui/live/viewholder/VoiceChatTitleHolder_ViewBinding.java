/*
 * Binds the title holder's name and id text views and wires the back and close buttons to
 * onBackClick and onCloseClick through debouncing click listeners. The buttons are kept in fields
 * so unbind can detach their listeners. Unbind works once; a repeat call finds the target null and
 * throws.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.tongzhuogame.international.R;

public class VoiceChatTitleHolder_ViewBinding implements Unbinder {

    private VoiceChatTitleHolder target;

    private View backButton;
    private View closeButton;

    @UiThread
    public VoiceChatTitleHolder_ViewBinding(VoiceChatTitleHolder target, View source) {
        this.target = target;

        target.mUserName = Utils.findRequiredViewAsType(source, R.id.mRoomUserName, "field 'mUserName'", CustomFontTextView.class);
        target.mUserID = Utils.findRequiredViewAsType(source, R.id.mUserID, "field 'mUserID'", CustomFontTextView.class);
        View view;
        // The description string names the bound method in the error thrown when the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.mBtnBack, "method 'onBackClick'");
        backButton = view;
        // Butterknife's debouncing listener ignores further clicks until the current one has been
        // handled, so a fast double tap triggers onBackPressed only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtnClose, "method 'onCloseClick'");
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VoiceChatTitleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserName = null;
        target.mUserID = null;

        // Removing the listeners means the buttons stop referencing the holder. The fields are
        // never null here, because findRequiredView throws rather than returning null.
        backButton.setOnClickListener(null);
        backButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
