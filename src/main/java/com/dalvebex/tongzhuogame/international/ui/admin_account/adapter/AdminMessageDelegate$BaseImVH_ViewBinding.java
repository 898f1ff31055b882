/*
 * Binds the three views shared by every admin message holder. Each uses findOptionalViewAsType, so
 * a layout may leave any of them out and the field stays null; callers must check, as
 * AdminMessageDelegate does for mAvatar. unbind is CallSuper, so subclass bindings must call it,
 * and they call it last after clearing their own fields; because target is nulled first, a second
 * call throws IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.wang.avi.AVLoadingIndicatorView;

public class AdminMessageDelegate$BaseImVH_ViewBinding implements Unbinder {
    private AdminMessageDelegate.BaseImVH target;

    @UiThread
    public AdminMessageDelegate$BaseImVH_ViewBinding(AdminMessageDelegate.BaseImVH target, View source) {
        this.target = target;

        target.mAvatar = Utils.findOptionalViewAsType(source, R.id.mAvatar, "field 'mAvatar'", PendantView.class);
        target.mSendIndicator = Utils.findOptionalViewAsType(source, R.id.mSendIndicator, "field 'mSendIndicator'", AVLoadingIndicatorView.class);
        target.mSendFail = Utils.findOptionalViewAsType(source, R.id.mSendFail, "field 'mSendFail'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminMessageDelegate.BaseImVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mSendIndicator = null;
        target.mSendFail = null;
    }
}
