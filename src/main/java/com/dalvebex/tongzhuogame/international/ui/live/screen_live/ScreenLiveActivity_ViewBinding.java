/*
 * Butter Knife binding for ScreenLiveActivity. The constructor finds the required content_view
 * under the given root, which is the window's decor view by default, and stores it in
 * mContentView. unbind clears the field, and a second call throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class ScreenLiveActivity_ViewBinding implements Unbinder {
    private ScreenLiveActivity target;

    @UiThread
    public ScreenLiveActivity_ViewBinding(ScreenLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScreenLiveActivity_ViewBinding(ScreenLiveActivity target, View source) {
        this.target = target;

        target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentView = null;
    }
}
