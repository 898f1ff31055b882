/*
 * Butter Knife binding for LogoutAccountFragment: the constructor finds the toolbar and the logout
 * view in the inflated layout, stores the toolbar on the fragment, and routes logout clicks to
 * onLogoutAccountClick. unbind reverses this and may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class LogoutAccountFragment_ViewBinding implements Unbinder {
    private LogoutAccountFragment target;

    /**
     * Kept so unbind can detach its click listener.
     */
    private View logoutButton;

    @UiThread
    public LogoutAccountFragment_ViewBinding(final LogoutAccountFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or not a FelixToolbar; the quoted text names the member in
        // that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
        logoutButton = Utils.findRequiredView(source, R.id.mTvLogoutAccount, "method 'onLogoutAccountClick'");
        // Butter Knife's debouncing listener drops repeat clicks until it re-enables itself on the
        // main thread, so a double tap triggers one call.
        logoutButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutAccountClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoutAccountFragment target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind hits the check above.
        this.target = null;

        target.mTitleBar = null;

        logoutButton.setOnClickListener(null);
        logoutButton = null;
    }
}
