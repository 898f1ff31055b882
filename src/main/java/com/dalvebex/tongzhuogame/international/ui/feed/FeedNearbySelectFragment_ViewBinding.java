/*
 * Wires FeedNearbySelectFragment's three fields from its layout. Taps on the publisher header and
 * the follower row reach onPublishClick and onFollowerClick through debouncing listeners that drop
 * rapid repeats. unbind undoes all of this once.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class FeedNearbySelectFragment_ViewBinding implements Unbinder {
    private FeedNearbySelectFragment target;

    /**
     * The two tapped views have no matching fields on the fragment, so these references are the
     * only way unbind can detach their listeners.
     */
    private View viewPublisherHead;
    private View viewFollowerLayout;

    @UiThread
    public FeedNearbySelectFragment_ViewBinding(final FeedNearbySelectFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw at bind time when an id is missing or the view has another type.
        target.mPublisherState = Utils.findRequiredViewAsType(source, R.id.mPublisherState, "field 'mPublisherState'", ImageView.class);
        target.mFollowCb = Utils.findRequiredViewAsType(source, R.id.mFollowCb, "field 'mFollowCb'", ImageView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        view = Utils.findRequiredView(source, R.id.mPubliserHead, "method 'onPublishClick'");
        viewPublisherHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mFollowerLayout, "method 'onFollowerClick'");
        viewFollowerLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowerClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedNearbySelectFragment target = this.target;
        // A repeated unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPublisherState = null;
        target.mFollowCb = null;
        target.mTitleBar = null;

        // The listeners capture the fragment, so clearing them stops these views from holding it.
        viewPublisherHead.setOnClickListener(null);
        viewPublisherHead = null;
        viewFollowerLayout.setOnClickListener(null);
        viewFollowerLayout = null;
    }
}
