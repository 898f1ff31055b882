/*
 * Binds BottomBarHolder's bottom bar and pager by id from the given view;
 * Utils.findRequiredViewAsType fails if a view is missing or of the wrong type. unbind nulls both
 * fields and the stored target, so calling it twice throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.bottombar.CenterFloatingBottomBar;

public class BottomBarHolder_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so that call can clear the same holder's fields.
     */
    private BottomBarHolder target;

    @UiThread
    public BottomBarHolder_ViewBinding(BottomBarHolder target, View source) {
        this.target = target;

        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.mBottomBar, "field 'mBottomBar'", CenterFloatingBottomBar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomBarHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomBar = null;
        target.mViewPager = null;
    }
}
