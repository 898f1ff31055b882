/*
 * Binds and releases the views of the holder for a shared live-room message. The constructor first
 * lets the base binding attach the common views. It then looks up the icon, text and container in
 * the inflated item by id and stores them on the holder. `unbind` clears these fields and then
 * hands off to the base `unbind`.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class ShareLiveDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
    private ShareLiveDelegate.VH target;

    @UiThread
    public ShareLiveDelegate$VH_ViewBinding(ShareLiveDelegate.VH target, View source) {
        super(target, source);
        this.target = target;

        // Required lookups throw if the layout lacks the id or the view has a different type, so
        // the layout must supply all three views.
        target.mGroupIconOwner = Utils.findRequiredViewAsType(source, R.id.mGroupIconOwner, "field 'mGroupIconOwner'", SimpleDraweeView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
        target.mContainer = Utils.findRequiredView(source, R.id.mContainer, "field 'mContainer'");
    }

    @Override
    public void unbind() {
        ShareLiveDelegate.VH target = this.target;
        // The target is nulled before the fields are cleared, so a second `unbind` call fails here
        // instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupIconOwner = null;
        target.mTvContent = null;
        target.mContainer = null;

        // The base class clears the common fields only after this subclass has released its own.
        super.unbind();
    }
}
