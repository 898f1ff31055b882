/*
 * Connects IMRedEnvelopeDialog's layout to its @BindView fields and @OnClick methods. The
 * constructor looks up each view by id, failing if one is missing or has the wrong type. It also
 * attaches debouncing click listeners to the unpack, close and detail views. unbind reverses this
 * by nulling the target's view fields, removing the listeners and dropping the kept views, and it
 * may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

public class IMRedEnvelopeDialog_ViewBinding implements Unbinder {
    private IMRedEnvelopeDialog target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View unpackView;
    private View closeView;
    private View detailView;

    @UiThread
    public IMRedEnvelopeDialog_ViewBinding(final IMRedEnvelopeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // string names the field in that error.
        target.mPendantView = Utils.findRequiredViewAsType(source, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", SimpleDraweeView.class);
        target.mUsernameTv = Utils.findRequiredViewAsType(source, R.id.mUsernameTv, "field 'mUsernameTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.mDescTv, "field 'mDescTv'", TextView.class);
        View v;
        v = Utils.findRequiredView(source, R.id.mUnpackIv, "field 'mUnpackIv' and method 'onOpenClick'");
        target.mUnpackIv = Utils.castView(v, R.id.mUnpackIv, "field 'mUnpackIv'", ImageView.class);
        unpackView = v;
        // DebouncingOnClickListener ignores a click that arrives before the previous one is
        // re-enabled, which keeps rapid taps from calling onOpenClick twice at once.
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onOpenClick();
            }
        });
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.mTipsTv, "field 'mTipsTv'", TextView.class);
        v = Utils.findRequiredView(source, R.id.mCloseIv, "method 'onCloseClick'");
        closeView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClick();
            }
        });
        v = Utils.findRequiredView(source, R.id.mDetailLl, "method 'onDetailClick'");
        detailView = v;
        v.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDetailClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IMRedEnvelopeDialog target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPendantView = null;
        target.mAvatar = null;
        target.mUsernameTv = null;
        target.mDescTv = null;
        target.mUnpackIv = null;
        target.mTipsTv = null;

        // The listeners are removed so these views no longer reach the target through the
        // anonymous listener classes.
        unpackView.setOnClickListener(null);
        unpackView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        detailView.setOnClickListener(null);
        detailView = null;
    }
}
