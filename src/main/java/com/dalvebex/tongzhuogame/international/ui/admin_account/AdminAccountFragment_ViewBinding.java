/*
 * Binds the chat fragment's views by id and wires the picture and send buttons to the fragment's
 * click handlers, then undoes all of this in unbind. A lookup throws if a required view is missing
 * or has the wrong type, and the message names the field. The clickable views are kept so unbind
 * can detach their listeners. Unbind may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class AdminAccountFragment_ViewBinding implements Unbinder {
    private AdminAccountFragment target;

    private View mIvPicView;
    private View mBtSendView;

    @UiThread
    public AdminAccountFragment_ViewBinding(final AdminAccountFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The picture view needs both a field and a click listener, so it is found untyped first
        // and cast afterwards; the send button follows the same pattern.
        view = Utils.findRequiredView(source, R.id.mIvPic, "field 'mIvPic' and method 'onIvPicClick'");
        target.mIvPic = Utils.castView(view, R.id.mIvPic, "field 'mIvPic'", ImageView.class);
        mIvPicView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not trigger the
        // handler twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvPicClick();
            }
        });
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.mEtContent, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mBtSend, "field 'mBtSend' and method 'onBtSendClick'");
        target.mBtSend = Utils.castView(view, R.id.mBtSend, "field 'mBtSend'", Button.class);
        mBtSendView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtSendClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminAccountFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mIvPic = null;
        target.mEtContent = null;
        target.mBtSend = null;

        // Removing the listeners drops the views' references back to this binding and its
        // fragment.
        mIvPicView.setOnClickListener(null);
        mIvPicView = null;
        mBtSendView.setOnClickListener(null);
        mBtSendView = null;
    }
}
