/*
 * Binds the activity pop-up's image view and its two buttons from the inflated layout, and fails
 * fast if any of them is missing or of the wrong type. Unbind nulls the fields again so the dialog
 * no longer holds the views.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class ActWindowDialog_ViewBinding implements Unbinder {

    private ActWindowDialog target;

    @UiThread
    public ActWindowDialog_ViewBinding(ActWindowDialog target, View view) {
        this.target = target;

        target.mWindowBg = Utils.findRequiredViewAsType(view, R.id.mWindowBg, "field 'mWindowBg'", SimpleDraweeView.class);
        target.mToSeeBtn = Utils.findRequiredViewAsType(view, R.id.mToSeeBtn, "field 'mToSeeBtn'", Button.class);
        target.mKnowBtn = Utils.findRequiredViewAsType(view, R.id.mKnowBtn, "field 'mKnowBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActWindowDialog target = this.target;
        // Unbind may run only once; a second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWindowBg = null;
        target.mToSeeBtn = null;
        target.mKnowBtn = null;
    }
}
