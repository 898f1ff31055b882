/*
 * Connects the share dialog's views to the fragment: it stores the friend container and attaches
 * to each of the five buttons a click listener that calls the matching fragment method. Each
 * button view is kept in its own field so unbind can remove its listener; unbind also clears the
 * target and the container field, and a second call throws.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class BottomShareFragment_ViewBinding implements Unbinder {
    private BottomShareFragment target;

    private View view2131362537;

    private View view2131362298;

    private View view2131362299;

    private View view2131362309;

    private View view2131362289;

    @UiThread
    public BottomShareFragment_ViewBinding(final BottomShareFragment target, View source) {
        this.target = target;

        // findRequiredView throws if an id is missing from the layout, so all six ids must be
        // present.
        target.mFriendContainer = Utils.findRequiredView(source, R.id.mFriendContainer, "field 'mFriendContainer'");
        // One local is reused for every lookup; the field assigned after each findRequiredView is
        // what keeps the reference.
        View view;
        view = Utils.findRequiredView(source, R.id.mFriend, "method 'onFriendClick'");
        view2131362537 = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it handled, so a
        // quick double tap calls onFriendClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFriendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtQQ, "method 'onQQClick'");
        view2131362298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQQClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtQQZone, "method 'onQQZoneClick'");
        view2131362299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQQZoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtWechat, "method 'onWechatClick'");
        view2131362309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWechatClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mBtMoments, "method 'onMomentsClick'");
        view2131362289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMomentsClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomShareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFriendContainer = null;

        // Removing each listener stops the views from holding the listeners, and through them the
        // fragment, after unbind.
        view2131362537.setOnClickListener(null);
        view2131362537 = null;
        view2131362298.setOnClickListener(null);
        view2131362298 = null;
        view2131362299.setOnClickListener(null);
        view2131362299 = null;
        view2131362309.setOnClickListener(null);
        view2131362309 = null;
        view2131362289.setOnClickListener(null);
        view2131362289 = null;
    }
}
