/*
 * Connects the row views of an AddLocationAdapter.VH holder to its fields and releases them again.
 * The constructor fills the three view fields from the row layout, and unbind nulls them so the
 * holder stops referencing the views.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class AddLocationAdapter$VH_ViewBinding implements Unbinder {
    private AddLocationAdapter.VH target;

    @UiThread
    public AddLocationAdapter$VH_ViewBinding(AddLocationAdapter.VH target, View source) {
        this.target = target;

        // Each lookup searches source by id and casts the view to the given class; a missing view
        // or a wrong type throws, with the quoted field name in the message.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.mDescTv, "field 'mDescTv'", TextView.class);
        target.mCheckedIv = Utils.findRequiredViewAsType(source, R.id.mCheckedIv, "field 'mCheckedIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLocationAdapter.VH target = this.target;
        // Clearing target before the fields means a second unbind fails here instead of nulling
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mDescTv = null;
        target.mCheckedIv = null;
    }
}
