/*
 * Binds the text message holder: the superclass constructor fills the shared avatar and
 * send-status fields, then mTvContent is looked up as a required TextView and throws if the layout
 * lacks it. unbind nulls target first, so a second call throws IllegalStateException, then clears
 * its field before the superclass clears the shared ones.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class AdminAccountTextDelegate$VH_ViewBinding extends AdminMessageDelegate$BaseImVH_ViewBinding {
    private AdminAccountTextDelegate.VH target;

    @UiThread
    public AdminAccountTextDelegate$VH_ViewBinding(AdminAccountTextDelegate.VH target, View source) {
        super(target, source);

        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        AdminAccountTextDelegate.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;

        super.unbind();
    }
}
