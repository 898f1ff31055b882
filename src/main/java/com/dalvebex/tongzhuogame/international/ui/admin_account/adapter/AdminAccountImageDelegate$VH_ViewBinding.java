/*
 * Binds the image message holder: the superclass constructor first fills the shared avatar and
 * send-status fields, then mImage is looked up as a required ShapedDraweeView, which throws if the
 * layout lacks R.id.mImage. unbind nulls the local target before the superclass clears the shared
 * fields, so a second unbind throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.github.piasy.fresco.draweeview.shaped.ShapedDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class AdminAccountImageDelegate$VH_ViewBinding extends AdminMessageDelegate$BaseImVH_ViewBinding {
    private AdminAccountImageDelegate.VH target;

    @UiThread
    public AdminAccountImageDelegate$VH_ViewBinding(AdminAccountImageDelegate.VH target, View source) {
        super(target, source);

        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.mImage, "field 'mImage'", ShapedDraweeView.class);
    }

    @Override
    public void unbind() {
        AdminAccountImageDelegate.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;

        super.unbind();
    }
}
