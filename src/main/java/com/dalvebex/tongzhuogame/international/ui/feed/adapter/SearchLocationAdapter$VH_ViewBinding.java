/*
 * Connects the title and description views of a SearchLocationAdapter.VH holder to its fields, and
 * releases them on unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class SearchLocationAdapter$VH_ViewBinding implements Unbinder {
    private SearchLocationAdapter.VH target;

    @UiThread
    public SearchLocationAdapter$VH_ViewBinding(SearchLocationAdapter.VH target, View source) {
        this.target = target;

        // Each view must exist in source with the given type, or binding throws with the field
        // name in its message.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.mDescTv, "field 'mDescTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLocationAdapter.VH target = this.target;
        // A second unbind fails here, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mDescTv = null;
    }
}
