/*
 * Binds and releases the views of the video-message holder after the base binding has attached its
 * shared views. The thumbnail and play icon are required, while the progress bar is looked up as
 * optional. `unbind` clears all three fields and then calls the base `unbind`, throwing if called
 * a second time.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class VideoDelegate$VH_ViewBinding extends IMMessageDelegate$BaseImVH_ViewBinding {
    private VideoDelegate.VH target;

    @UiThread
    public VideoDelegate$VH_ViewBinding(VideoDelegate.VH target, View source) {
        super(target, source);
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.mImage, "field 'mImage'", SimpleDraweeView.class);
        // An optional lookup does not throw when the id is absent; the field is simply left null.
        // This lets layouts without a progress bar share this holder.
        target.mProgressBar = Utils.findOptionalViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
        // Required: binding throws if the play icon is missing or is not an `ImageView`.
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoDelegate.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later `unbind` call fail with the exception above.
        this.target = null;

        target.mImage = null;
        target.mProgressBar = null;
        target.mIvPlay = null;

        super.unbind();
    }
}
