/*
 * Binds the menu fragment's list and title views from its inflated layout and nulls them on
 * unbind.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class BottomMenuFragment_ViewBinding implements Unbinder {
    private BottomMenuFragment target;

    @UiThread
    public BottomMenuFragment_ViewBinding(BottomMenuFragment target, View source) {
        this.target = target;

        // Both lookups throw if the layout lacks the id or the view has another type.
        target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.mRvMenu, "field 'mRvMenu'", RecyclerView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomMenuFragment target = this.target;
        // A second unbind throws, since the first one cleared target; the check comes before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMenu = null;
        target.mTitleTv = null;
    }
}
