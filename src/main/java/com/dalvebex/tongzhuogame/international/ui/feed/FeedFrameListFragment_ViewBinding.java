/*
 * Binds the frame-list screen's views to fields of FeedFrameListFragment. It routes taps on three
 * views to the fragment's onCheckClick, onDoneClick and onBeanClick through ButterKnife's
 * debouncing listener, which drops rapid repeat taps. The constructor must run before the fragment
 * uses those fields, and unbind must run once afterwards to release them.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class FeedFrameListFragment_ViewBinding implements Unbinder {
    private FeedFrameListFragment target;

    /**
     * The tapped views are kept here so unbind can still detach their listeners after the fragment
     * fields are nulled. mTzBean has no field on the fragment, so viewTzBean is its only
     * reference.
     */
    private View viewCheckedIv;
    private View viewDone;
    private View viewTzBean;

    @UiThread
    public FeedFrameListFragment_ViewBinding(final FeedFrameListFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws at bind time if the layout lacks the id or the view has
        // another type, so a layout change that drops one of these ids fails here rather than
        // later.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTzBeanCount = Utils.findRequiredViewAsType(source, R.id.mTzBeanCount, "field 'mTzBeanCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mCheckedIv, "field 'mCheckedIv' and method 'onCheckClick'");
        target.mCheckedIv = Utils.castView(view, R.id.mCheckedIv, "field 'mCheckedIv'", ImageView.class);
        viewCheckedIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckClick();
            }
        });
        target.mFreeCount = Utils.findRequiredViewAsType(source, R.id.mFreeCount, "field 'mFreeCount'", TextView.class);
        target.mOpText = Utils.findRequiredViewAsType(source, R.id.mOpText, "field 'mOpText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mDone, "field 'mDone' and method 'onDoneClick'");
        target.mDone = Utils.castView(view, R.id.mDone, "field 'mDone'", TextView.class);
        viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mTzBean, "method 'onBeanClick'");
        viewTzBean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBeanClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedFrameListFragment target = this.target;
        // A second unbind finds target already cleared and throws, so each binding is released at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mTzBeanCount = null;
        target.mCheckedIv = null;
        target.mFreeCount = null;
        target.mOpText = null;
        target.mDone = null;

        // Each listener captures the fragment, so clearing it stops these views from holding the
        // fragment and from calling into it after unbind.
        viewCheckedIv.setOnClickListener(null);
        viewCheckedIv = null;
        viewDone.setOnClickListener(null);
        viewDone = null;
        viewTzBean.setOnClickListener(null);
        viewTzBean = null;
    }
}
