/*
 * Binds the six views of one blacklist row onto a view holder and clears them again on unbind. The
 * lookups are optional, so a layout without one of the ids leaves that field null instead of
 * throwing.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class BlacklistAdapter$VH_ViewBinding implements Unbinder {

    private BlacklistAdapter.VH target;

    @UiThread
    public BlacklistAdapter$VH_ViewBinding(BlacklistAdapter.VH target, View source) {
        this.target = target;

        // Each lookup searches source by id and casts the view to the given class. The quoted name
        // only labels the error raised when the found view has the wrong type.
        target.mPhotoView = Utils.findOptionalViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", SimpleDraweeView.class);
        target.mNameTV = Utils.findOptionalViewAsType(source, R.id.mNameTV, "field 'mNameTV'", TextView.class);
        target.mAgeTV = Utils.findOptionalViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
        target.mSignatureTV = Utils.findOptionalViewAsType(source, R.id.mSignatureTV, "field 'mSignatureTV'", TextView.class);
        target.mVip = Utils.findOptionalViewAsType(source, R.id.vip, "field 'mVip'", ImageView.class);
        target.mOnLine = Utils.findOptionalViewAsType(source, R.id.mOnLine, "field 'mOnLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is set to null, so a second unbind
        // throws IllegalStateException instead of clearing twice.
        BlacklistAdapter.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhotoView = null;
        target.mNameTV = null;
        target.mAgeTV = null;
        target.mSignatureTV = null;
        target.mVip = null;
        target.mOnLine = null;
    }
}
