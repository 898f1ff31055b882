/*
 * First account-deletion screen: a toolbar whose left button pops back, and a logout entry whose
 * click asks the host for the reason screen. Both actions go through the navigator taken in
 * onAttach, so they work only after the fragment is attached to a LogoutAccountActivity.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号
 */

public class LogoutAccountFragment extends BaseMvpPresenterActivity {
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;

    /**
     * Set in onAttach; the toolbar listener and the click handler dereference it.
     */
    private LogoutAccountNavigator controller;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_logout_account;
    }

    @Override
    protected void initInjection() {

    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The lambda reads controller at click time, not at bind time.
        mTitleBar.setLeftButtonClickListener(view1 -> controller.popBackStack());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check is against the concrete LogoutAccountActivity class, so any other host throws
        // here before the cast.
        if (!(activity instanceof LogoutAccountActivity)) {
            throw new IllegalStateException("Parent activity must implement LogoutAccountNavigator.");
        }
        controller = (LogoutAccountNavigator) activity;
    }

    @OnClick({R.id.mTvLogoutAccount})
    public void onLogoutAccountClick() {
        // Delegates to the host, which replaces this screen with LogoutReasonFragment.
        controller.logoutReason();
    }
}
