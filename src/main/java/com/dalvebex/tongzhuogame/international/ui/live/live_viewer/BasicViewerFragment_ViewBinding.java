/*
 * Binds the gift icon and the banner of a BasicViewerFragment layout to its onGiftClick and
 * onBannerClick through debouncing click listeners, and holds both views so unbind can detach the
 * listeners and drop the references.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class BasicViewerFragment_ViewBinding implements Unbinder {
    private BasicViewerFragment target;

    private View giftView;

    private View bannerView;

    @UiThread
    public BasicViewerFragment_ViewBinding(final BasicViewerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description names
        // the method that needed it in the error message.
        view = Utils.findRequiredView(source, R.id.mGiftIv, "method 'onGiftClick'");
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGiftClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mBanner, "method 'onBannerClick'");
        bannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBannerClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        giftView.setOnClickListener(null);
        giftView = null;
        bannerView.setOnClickListener(null);
        bannerView = null;
    }
}
