/*
 * Binds the row views of a received-envelope list item into the fields of
 * RedEnvelopeReceivedAdapter.VH, and clears those fields again on unbind. The constructor must run
 * before the holder is used, because convert reads these fields directly. Unbind may run only
 * once: the first call nulls the target, so a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

public class RedEnvelopeReceivedAdapter$VH_ViewBinding implements Unbinder {
    private RedEnvelopeReceivedAdapter.VH target;

    @UiThread
    public RedEnvelopeReceivedAdapter$VH_ViewBinding(RedEnvelopeReceivedAdapter.VH target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from the row view
        // or the view found has a different class, so the layout and these types must match.
        target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.mTimeTv, "field 'mTimeTv'", TextView.class);
        target.mCountTv = Utils.findRequiredViewAsType(source, R.id.mCountTv, "field 'mCountTv'", TextView.class);
        target.mBestIv = Utils.findRequiredViewAsType(source, R.id.mBestIv, "field 'mBestIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedEnvelopeReceivedAdapter.VH target = this.target;
        // Clearing the target before nulling the fields makes a repeated unbind fail fast instead
        // of clearing a released holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPendantView = null;
        target.mAvatar = null;
        target.mNameTv = null;
        target.mTimeTv = null;
        target.mCountTv = null;
        target.mBestIv = null;
    }
}
