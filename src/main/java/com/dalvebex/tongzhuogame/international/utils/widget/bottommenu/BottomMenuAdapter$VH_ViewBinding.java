/*
 * Looks up the two views of a bottom menu row by id and stores them in the view holder, then
 * clears them again on unbind.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class BottomMenuAdapter$VH_ViewBinding implements Unbinder {
    private BottomMenuAdapter.VH target;

    @UiThread
    public BottomMenuAdapter$VH_ViewBinding(BottomMenuAdapter.VH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row layout or the view is not
        // of the given class, so the layout must contain both ids.
        target.mTvItem = Utils.findRequiredViewAsType(source, R.id.mTvItem, "field 'mTvItem'", TextView.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.mRoot, "field 'mRoot'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomMenuAdapter.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvItem = null;
        target.mRoot = null;
    }
}
