/*
 * Binds the row views of AccessorListAdapter.VH by id and clears them again on unbind. Only
 * mContainer is required, so a row layout without it fails at bind time; the other five may be
 * absent and then stay null.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class AccessorListAdapter$VH_ViewBinding implements Unbinder {
    private AccessorListAdapter.VH target;

    @UiThread
    public AccessorListAdapter$VH_ViewBinding(AccessorListAdapter.VH target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.mContainer, "field 'mContainer'", LinearLayout.class);
        target.mPhotoView = Utils.findOptionalViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", SimpleDraweeView.class);
        target.mNameTV = Utils.findOptionalViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
        target.mVisitTimeTV = Utils.findOptionalViewAsType(source, R.id.mVisitTimeTV, "field 'mVisitTimeTV'", TextView.class);
        // The field mVip is looked up under the id R.id.vip, not an id matching its name.
        target.mVip = Utils.findOptionalViewAsType(source, R.id.vip, "field 'mVip'", ImageView.class);
        target.mOnLine = Utils.findOptionalViewAsType(source, R.id.mOnLine, "field 'mOnLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccessorListAdapter.VH target = this.target;
        // A second unbind call throws, since target is nulled on the first.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the holder's fields drops its references to the row views.
            this.target = null;
            target.mContainer = null;
            target.mPhotoView = null;
            target.mNameTV = null;
            target.mVisitTimeTV = null;
            target.mVip = null;
            target.mOnLine = null;
        }
    }
}
