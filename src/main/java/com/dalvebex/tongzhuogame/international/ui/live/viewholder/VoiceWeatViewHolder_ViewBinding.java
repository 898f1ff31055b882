/*
 * Binds VoiceWeatViewHolder's annotated fields to views found by id in the source view and routes
 * debounced clicks on the host avatar to onLiverClick. Each lookup is required, so a missing id or
 * wrong view type fails while binding. unbind nulls every field, detaches the click listener, and
 * throws if called a second time.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.PulsatorLayout;

public class VoiceWeatViewHolder_ViewBinding implements Unbinder {
    private VoiceWeatViewHolder target;

    /**
     * Kept so unbind can detach the click listener after the holder's field has been nulled.
     */
    private View pendantView;

    @UiThread
    public VoiceWeatViewHolder_ViewBinding(final VoiceWeatViewHolder target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method, for use in the error
        // raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.mPendantView, "field 'mPendantView' and method 'onLiverClick'");
        target.mPendantView = Utils.castView(view, R.id.mPendantView, "field 'mPendantView'", PendantView.class);
        pendantView = view;
        // The debouncing listener drops taps that come too quickly after one another before
        // calling onLiverClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLiverClick();
            }
        });
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.mUserName, "field 'mUserName'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.mContainer, "field 'mContainer'", LinearLayout.class);
        target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.mBottomContainer, "field 'mBottomContainer'", LinearLayout.class);
        target.mPulsatorLayout = Utils.findRequiredViewAsType(source, R.id.mPulsatorLayout, "field 'mPulsatorLayout'", PulsatorLayout.class);
        target.mPropView = Utils.findRequiredViewAsType(source, R.id.mPropView, "field 'mPropView'", SimpleDraweeView.class);
        target.mAddFollowing = Utils.findRequiredView(source, R.id.mAddFollowing, "field 'mAddFollowing'");
        target.mOffLineView = Utils.findRequiredViewAsType(source, R.id.mOffLineView, "field 'mOffLineView'", ImageView.class);
        target.mOffLineIcon = Utils.findRequiredViewAsType(source, R.id.mOffLineIcon, "field 'mOffLineIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoiceWeatViewHolder target = this.target;
        // A null target means unbind already ran; a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPendantView = null;
        target.mUserName = null;
        target.mContainer = null;
        target.mBottomContainer = null;
        target.mPulsatorLayout = null;
        target.mPropView = null;
        target.mAddFollowing = null;
        target.mOffLineView = null;
        target.mOffLineIcon = null;

        // Detaching the listener stops a tap from reaching a holder whose fields are now null.
        pendantView.setOnClickListener(null);
        pendantView = null;
    }
}
