/*
 * Binds the views the fragment marks with @BindView: the constructor finds each one by id in the
 * inflated layout and assigns it to the matching field, and a missing view makes the lookup fail
 * with the quoted field name. unbind nulls those fields again and may be called once.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class GooglePayFragment_ViewBinding implements Unbinder {
    private GooglePayFragment target;

    @UiThread
    public GooglePayFragment_ViewBinding(GooglePayFragment target, View source) {
        this.target = target;

        target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webViewContainer, "field 'webViewContainer'", FrameLayout.class);
        target.mMaskView = Utils.findRequiredView(source, R.id.mMaskView, "field 'mMaskView'");
        target.mRootView = Utils.findRequiredView(source, R.id.mRootView, "field 'mRootView'");
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mTitleBar1 = Utils.findRequiredViewAsType(source, R.id.mTitleBar1, "field 'mTitleBar1'", RelativeLayout.class);
        target.mBackIV = Utils.findRequiredViewAsType(source, R.id.mBackIV, "field 'mBackIV'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GooglePayFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webViewContainer = null;
        target.mMaskView = null;
        target.mRootView = null;
        target.mTitleBar = null;
        target.mTitleBar1 = null;
        target.mBackIV = null;
        target.mTitleTextView = null;
    }
}
