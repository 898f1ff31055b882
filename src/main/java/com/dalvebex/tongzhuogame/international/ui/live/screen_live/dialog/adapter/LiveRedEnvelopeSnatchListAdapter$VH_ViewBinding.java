/*
 * Binds the four views of one snatch-list row to the fields of a
 * LiveRedEnvelopeSnatchListAdapter.VH and clears them later. The constructor looks up each view by
 * id in source and stores it on the holder; unbind nulls those fields and the held target, so it
 * can succeed only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class LiveRedEnvelopeSnatchListAdapter$VH_ViewBinding implements Unbinder {
    private LiveRedEnvelopeSnatchListAdapter.VH target;

    @UiThread
    public LiveRedEnvelopeSnatchListAdapter$VH_ViewBinding(LiveRedEnvelopeSnatchListAdapter.VH target, View source) {
        this.target = target;
        // Each lookup fails if the id is missing or the view has another type, and the error
        // message names the quoted field.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
        target.mCountTv = Utils.findRequiredViewAsType(source, R.id.mCountTv, "field 'mCountTv'", TextView.class);
        target.mBestIv = Utils.findRequiredViewAsType(source, R.id.mBestIv, "field 'mBestIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRedEnvelopeSnatchListAdapter.VH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAvatar = null;
        target.mNameTv = null;
        target.mCountTv = null;
        target.mBestIv = null;
    }
}
