/*
 * Connects the detail fragment's annotated view fields to the views in its inflated layout, and
 * disconnects them later. The constructor looks up each view by id in the source view and assigns
 * it, cast to the field's type, straight into the fragment's package-visible fields. unbind nulls
 * those same fields. It may run only once per binding, because a second call finds the target
 * already cleared and throws.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

public class RedEnvelopeDetailFragment_ViewBinding implements Unbinder {
    private RedEnvelopeDetailFragment target;

    @UiThread
    public RedEnvelopeDetailFragment_ViewBinding(RedEnvelopeDetailFragment target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws if the layout lacks the id or the
        // view has another type, so layout changes must keep these ids and types.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mSenderPendant = Utils.findRequiredViewAsType(source, R.id.mSenderPendant, "field 'mSenderPendant'", PendantView.class);
        target.mSenderAvatar = Utils.findRequiredViewAsType(source, R.id.mSenderAvatar, "field 'mSenderAvatar'", SimpleDraweeView.class);
        target.mSenderName = Utils.findRequiredViewAsType(source, R.id.mSenderName, "field 'mSenderName'", TextView.class);
        target.mRedEnvelopeDescTv = Utils.findRequiredViewAsType(source, R.id.mRedEnvelopeDescTv, "field 'mRedEnvelopeDescTv'", TextView.class);
        target.mResultVs = Utils.findRequiredViewAsType(source, R.id.mResultVs, "field 'mResultVs'", ViewStub.class);
        target.mReceivedCountTv = Utils.findRequiredViewAsType(source, R.id.mReceivedCountTv, "field 'mReceivedCountTv'", TextView.class);
        target.mAllBeanCountTv = Utils.findRequiredViewAsType(source, R.id.mAllBeanCountTv, "field 'mAllBeanCountTv'", TextView.class);
        target.mReceivedRv = Utils.findRequiredViewAsType(source, R.id.mReceivedRv, "field 'mReceivedRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared first, so a repeated unbind
        // fails fast with "Bindings already cleared." instead of running twice.
        RedEnvelopeDetailFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling every bound field stops the fragment from keeping references to views of a
        // layout that is gone.
        target.mTitleBar = null;
        target.mSenderPendant = null;
        target.mSenderAvatar = null;
        target.mSenderName = null;
        target.mRedEnvelopeDescTv = null;
        target.mResultVs = null;
        target.mReceivedCountTv = null;
        target.mAllBeanCountTv = null;
        target.mReceivedRv = null;
    }
}
