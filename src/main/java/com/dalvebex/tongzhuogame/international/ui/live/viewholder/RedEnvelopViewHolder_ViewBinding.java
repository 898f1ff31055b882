/*
 * Binds the holder's red-envelope ViewStub from a source view and clears it on unbind. Unbind may
 * run only once: the first call nulls the stored target, so a second call throws
 * IllegalStateException.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class RedEnvelopViewHolder_ViewBinding implements Unbinder {

    private RedEnvelopViewHolder target;

    @UiThread
    public RedEnvelopViewHolder_ViewBinding(RedEnvelopViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the source has no view with this id or that view is not a ViewStub,
        // so the layout must contain the stub.
        target.mRedEnvelopesStub = Utils.findRequiredViewAsType(source, R.id.mRedEnvelopesStub, "field 'mRedEnvelopesStub'", ViewStub.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RedEnvelopViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRedEnvelopesStub = null;
    }
}
