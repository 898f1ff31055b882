/*
 * Fills the four view fields of a MatchPairingAdapter.VH from its item view and clears them on
 * unbind. ButterKnife.bind in the VH constructor finds this class by its name. Each lookup throws
 * if the id is missing from the layout or the view found has a different type.
 */
package com.dalvebex.tongzhuogame.international.ui.match.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.tongzhuogame.international.R;

public class MatchPairingAdapter$VH_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so null here means the binding was already
     * cleared.
     */
    private MatchPairingAdapter.VH target;

    @UiThread
    public MatchPairingAdapter$VH_ViewBinding(MatchPairingAdapter.VH target, View source) {
        this.target = target;
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", CustomFontTextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", CustomFontTextView.class);
        target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.mTvSignature, "field 'mTvSignature'", CustomFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchPairingAdapter.VH target;
        // A second unbind throws rather than doing nothing.
        if((target = this.target) == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference to the holder is dropped first, then the holder's view fields are nulled
        // so it no longer keeps those views.
        this.target = null;
        target.mAvatar = null;
        target.mTvNickName = null;
        target.mTvDate = null;
        target.mTvSignature = null;
    }
}
