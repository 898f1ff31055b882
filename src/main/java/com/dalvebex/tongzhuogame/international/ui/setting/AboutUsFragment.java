/*
 * About screen shown inside SettingActivity. It shows a fixed version label, opens the privacy and
 * terms pages in the in-app web view, opens account logout, and hides two debug entries behind
 * repeated taps. onAttach stores the host as a SettingNavigator, and the toolbar back button later
 * uses it to pop this fragment off the back stack. Dependencies and the BaseSettingPresenter come
 * from the host's SettingComponent during initInjection. Each hidden entry has its own tap
 * counter, which lasts only as long as this fragment instance.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.debugAreas.DebugAreasActivity;
import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.setting.di.SettingComponent;
import com.dalvebex.tongzhuogame.international.ui.setting.view.BaseSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.view.BaseSettingView;
import com.dalvebex.tongzhuogame.international.ui.web_view.WebViewActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AboutUsFragment extends BaseFragment<BaseSettingView, BaseSettingPresenter> implements BaseSettingView {

    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mTvVersion)
    TextView mTvVersion;
    @BindView(R.id.mLogoutLayout)
    FrameLayout mLogoutLayout;


    /**
     * Set in onAttach; the back button wired in bindViews relies on it being non-null.
     */
    private SettingNavigator navigator;

    /**
     * Tap counters for the hidden log viewer and the debug areas screen; each goes back to 0 when
     * its screen opens.
     */
    private int logClickCount;
    private int areaClickCount;


    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    public static AboutUsFragment newInstance() {
        AboutUsFragment aboutUsFragment = new AboutUsFragment();
        return aboutUsFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void initInjection() {
        // The component is looked up from the host; SettingActivity builds one in
        // injectDependencies and returns it from getComponent.
        SettingComponent settingComponent = componentOf(SettingComponent.class);
        settingComponent.inject(this);
        presenter = settingComponent.aboutUsView();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        mTitleBar = null;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // Back pops this fragment from SettingActivity's back stack, which reveals SettingFragment
        // underneath.
        mTitleBar.setLeftButtonClickListener((view) -> navigator.popBackStack());
        // Hard-coded label; SettingFragment compares releases against the same 5.6.0 string.
        mTvVersion.setText("5.6.0");

    }

    @OnClick(R.id.secret_log)
    public void getLog() {
        logClickCount++;
        // Fires on the sixth tap: taps one to five raise the count to 5, the sixth makes it 6,
        // which is > 5, and the reset means six more taps are needed next time.
        if (logClickCount > 5) {
            logClickCount = 0;
            startActivity(InComingLogActivity.newIntent(getContext()));
        }
    }

    @OnClick(R.id.mPrivacy)
    public void gotoPrivacy() {
        startActivity(WebViewActivity.newIntent(getActivity(), "https://www.company.example/privacy/privacyPolicy.html"));
    }

    @OnClick(R.id.mTermLayout)
    public void gotoTerm() {
        startActivity(WebViewActivity.newIntent(getActivity(), "https://static.app.company.example/default/userAgreement.html"));
    }

    @OnClick(R.id.mLogoutLayout)
    public void logoutAccount() {
        startActivity(LogoutAccountActivity.newIntent(getContext()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a SettingActivity host is accepted, and the cast holds because SettingActivity
        // implements SettingNavigator; any other host fails here, before any view is bound.
        if (activity instanceof SettingActivity) {
            navigator = ((SettingNavigator) activity);
        } else {
            throw new IllegalStateException("Parent activity must implement MyInfoController.");
        }
    }

    @OnClick(R.id.mIv)
    public void showArea() {
        areaClickCount++;
        // Same six-tap rule as getLog, but with its own counter, so taps on one entry never count
        // toward the other.
        if (areaClickCount > 5) {
            areaClickCount = 0;
            startActivity(new Intent(getActivity(), DebugAreasActivity.class));
        }
    }
}
