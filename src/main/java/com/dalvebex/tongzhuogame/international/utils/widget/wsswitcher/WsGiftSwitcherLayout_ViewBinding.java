/*
 * Connects a WsGiftSwitcherLayout to its views: it finds each annotated view by id inside a source
 * view and assigns it to the matching field, and unbind sets those fields back to null. The
 * one-argument constructor searches inside the layout itself, which is what ButterKnife.bind(this,
 * this) in that layout uses. Each lookup throws if the id is missing or the view has another type,
 * so the inflated layout must contain all seven views with these types.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class WsGiftSwitcherLayout_ViewBinding implements Unbinder {
    private WsGiftSwitcherLayout target;

    @UiThread
    public WsGiftSwitcherLayout_ViewBinding(WsGiftSwitcherLayout target) {
        this(target, target);
    }

    @UiThread
    public WsGiftSwitcherLayout_ViewBinding(WsGiftSwitcherLayout target, View source) {
        this.target = target;

        // The quoted field names only appear in the error message when a lookup fails.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mGiftImage = Utils.findRequiredViewAsType(source, R.id.mGiftImage, "field 'mGiftImage'", SimpleDraweeView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.mUserName, "field 'mUserName'", TextView.class);
        target.mGiftDescription = Utils.findRequiredViewAsType(source, R.id.mGiftDescription, "field 'mGiftDescription'", TextView.class);
        target.mGiftCountX = Utils.findRequiredViewAsType(source, R.id.mGiftCountX, "field 'mGiftCountX'", TextView.class);
        target.mGiftCount = Utils.findRequiredViewAsType(source, R.id.mGiftCount, "field 'mGiftCount'", TextView.class);
        target.mGiftCountLayout = Utils.findRequiredViewAsType(source, R.id.mGiftCountLayout, "field 'mGiftCountLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WsGiftSwitcherLayout target = this.target;
        // A second unbind throws instead of silently clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mGiftImage = null;
        target.mUserName = null;
        target.mGiftDescription = null;
        target.mGiftCountX = null;
        target.mGiftCount = null;
        target.mGiftCountLayout = null;
    }
}
