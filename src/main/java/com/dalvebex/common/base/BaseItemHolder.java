/*
 * Base for view holders that bind ButterKnife fields to a view when constructed and route click
 * and Rx subscriptions through their own ViewClickHelper. BaseFragment calls release for each
 * holder added with addHolder when its view is destroyed.
 */
package com.dalvebex.common.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscription;
import rx.functions.Action1;

public abstract class BaseItemHolder {

    private final Unbinder unbinder;
    private com.dalvebex.common.base.ViewClickHelper clickHelper;

    protected BaseItemHolder(View view) {
        unbinder = ButterKnife.bind(this, view);
        clickHelper = new ViewClickHelper();
    }

    protected void addSubscription(Subscription subscription) {
        clickHelper.addSubscription(subscription);
    }

    protected void removeSubscription(Subscription subscription) {
        clickHelper.removeSubscription(subscription);
    }

    protected void setFastClickListener(View view, Action1<Void> onClickListener) {
        clickHelper.setFastClickListener(view, onClickListener);
    }

    protected void releaseSubscriptions() {
        clickHelper.release();
    }

    protected void setThrottledClickListener(View view, Action1<Void> onClickListener) {
        clickHelper.setThrottledClickListener(view, onClickListener);
    }

    /**
     * Unbinding comes first; after release, new subscriptions start a fresh composite in the
     * helper.
     */
    public void release() {
        unbinder.unbind();
        releaseSubscriptions();
    }
}
