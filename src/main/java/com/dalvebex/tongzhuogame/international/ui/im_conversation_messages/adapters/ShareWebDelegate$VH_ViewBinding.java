/*
 * Binds and releases the views of the holder for a shared web-page message. The constructor lets
 * the base binding attach the common views. It then looks up the icon, text, container and entry
 * label by id and stores them on the holder. `unbind` nulls these four fields and then calls the
 * base `unbind`.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class ShareWebDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
    private ShareWebDelegate.VH target;

    @UiThread
    public ShareWebDelegate$VH_ViewBinding(ShareWebDelegate.VH target, View source) {
        super(target, source);
        this.target = target;

        target.mGroupIconOwner = Utils.findRequiredViewAsType(source, R.id.mGroupIconOwner, "field 'mGroupIconOwner'", SimpleDraweeView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
        target.mContainer = Utils.findRequiredView(source, R.id.mContainer, "field 'mContainer'");
        // Like the other three, this lookup is required: a missing `mEnter` view or one that is
        // not a `TextView` makes binding throw.
        target.mEnter = Utils.findRequiredViewAsType(source, R.id.mEnter, "field 'mEnter'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareWebDelegate.VH target = this.target;
        // The target is cleared first, so any call after the first one throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupIconOwner = null;
        target.mTvContent = null;
        target.mContainer = null;
        target.mEnter = null;

        // Subclass fields are released before the base class clears its own.
        super.unbind();
    }
}
