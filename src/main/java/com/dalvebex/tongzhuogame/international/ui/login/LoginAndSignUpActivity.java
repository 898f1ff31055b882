/*
 * Runs the full login and sign-up screen. A tab indicator drives a ViewPager of login pages, and
 * the reset-password, edit-profile and country-code screens are pushed over the whole window as
 * back-stack fragments. Account setup can finish in two ways: through the LoginNavigator call
 * accountSettingSuccess or through an activity result. Either way the screen shows progress, logs
 * into the chat client if EMClient has no earlier login, then opens HomeActivity and finishes. The
 * Dagger component is built in injectDependencies and handed to fragments through getComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hyphenate.chat.EMClient;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.login.adapter.LoginPagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.login.di.DaggerLoginComponent;
import com.dalvebex.tongzhuogame.international.ui.login.di.LoginComponent;

import app.chat.notify.ConversationManager;
import app.chat.im.SuccessCallback;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginAndSignUpActivity extends BaseTZActivity implements HasComponent<LoginComponent>, LoginNavigator {

    /**
     * Request code that start() passes to startActivityForResult, so the calling activity's
     * onActivityResult sees 1 when this screen closes.
     */
    public static final int CODE_RESULT = 1;
    /**
     * Both request codes go through the same pair of branches in onActivityResult: success or
     * reset of the page-0 form.
     */
    private static final int REQUEST_EDIT_PROFILE = 1000;
    protected static final int REQUEST_ACCOUNT_SETTING = 999;

    @BindView(R.id.mTabIndicator) TabPageIndicator mTabIndicator;
    @BindView(R.id.mContent) ViewPager mContent;

    /**
     * Created in initViewPager; handleAccountSettingCanceled reads page 0 back through it.
     */
    LoginPagerAdapter pagerAdapter;
    private LoginComponent component;
    private Unbinder unbinder;
    @Inject
    EventBus eventBus37;
    @Inject
    ConversationManager loginManager;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, LoginAndSignUpActivity.class), CODE_RESULT);
    }

    /**
     * Set by accountSettingSuccess before entering home and cleared in both chat login callbacks,
     * so a second success while a login is pending only shows progress again.
     */
    private boolean isLoggingIn;

    /**
     * Asks the adapter for the fragment at page 0. If it is a LoginAccountFragment, its login
     * results are cleared so the form starts over; any other fragment at page 0 is left as it is.
     */
    private void handleAccountSettingCanceled() {
        if (pagerAdapter.instantiateItem(mContent, 0) != null) {
            if (pagerAdapter.instantiateItem(mContent, 0) instanceof LoginAccountFragment) {
                LoginAccountFragment loginAccountFragment = (LoginAccountFragment) pagerAdapter.instantiateItem(mContent, 0);
                loginAccountFragment.clearLoginResults();
            }
        }
    }

    /**
     * Progress is stopped before leaving. finish() drops this screen, so Back from home doesn't
     * return here. The flag given to HomeActivity comes from AppLike.selfInfo().is_new().
     */
    private void goToHome() {
        stopProgress(true);
        startActivity(HomeActivity.newInstance(this, AppLike.selfInfo().is_new()));
        finish();
    }

    private void loginAndEnterHome() {
        // Both callbacks clear the guard and call goToHome, so a chat login error still leads to
        // the home screen. onError posts its work with runOnUiThread before touching the flag and
        // views.
        loginManager.login(new SuccessCallback() {
            @Override
            public void onError(String e) {
                LoginAndSignUpActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isLoggingIn = false;
                        goToHome();
                    }
                });
            }

            @Override
            public void onSuccess() {
                isLoggingIn = false;
                goToHome();
            }
        }, true);
    }

    /**
     * Skips the chat login when EMClient reports an earlier login; otherwise it logs in first and
     * goes home from the callback.
     */
    private void enterAfterLogin() {
        if (EMClient.getInstance().isLoggedInBefore()) {
            goToHome();
        } else {
            loginAndEnterHome();
        }
    }

    @OnClick(R.id.mBack)
    public void onBack() {
        finish();
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus37;
    }

    /**
     * Progress is shown before the guard check, so a repeated call while a login is pending
     * changes nothing else.
     */
    @Override
    public void accountSettingSuccess() {
        showProgress();
        if (isLoggingIn) {
            return;
        }
        isLoggingIn = true;
        enterAfterLogin();
    }

    private void initViewPager() {
        StatusBarUtils.setup(this);
        // The pager uses the support fragment manager. An offscreen limit of 2 keeps up to two
        // pages on each side alive while swiping. setViewPager comes after setAdapter so the
        // indicator can read the pages.
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        mContent.setAdapter(pagerAdapter);
        mContent.setOffscreenPageLimit(2);
        mTabIndicator.setViewPager(mContent);
        mContent.setCurrentItem(0);
    }

    @Override
    protected void injectDependencies() {
        // The built component is kept in a field so that getComponent can return it to fragments
        // that inject from the same graph.
        component = DaggerLoginComponent
                .builder()
                .setAppComponent(getApplicationComponent())
                .build();

        component.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_and_signup);
        // Binding must come before initViewPager, because mContent and mTabIndicator stay null
        // until ButterKnife fills them.
        unbinder = ButterKnife.bind(this);
        initViewPager();
    }

    @Override
    public void popBackStack() {
        // popBackStackImmediate returns false when there is nothing to pop; in that case the whole
        // activity closes.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public void goLoginWithAccount() {
    }

    @Override
    public void goRegister() {
    }

    @Override
    public void goResetPassword() {
        // Pushed into android.R.id.content so the fragment covers the full window. It is added to
        // the back stack so popBackStack or Back removes it. The four animations are enter, exit,
        // pop-enter and pop-exit.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(android.R.id.content, ForgotPasswordFragment.newInstance(), "ForgotPasswordFragment")
                .addToBackStack("ForgotPasswordFragment"));
    }

    @Override
    public void gotEditProfile() {

        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(android.R.id.content, RegisterEditProfileFragment.newInstance(), "RegisterEditProfileFragment")
                .addToBackStack("RegisterFragment"));


    }

    @Override
    public void openSelectCountry() {
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(android.R.id.content, new CountryCodeFragment(), "CountryCodeFragment")
                .addToBackStack("CountryCodeFragment"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields and the back-button listener once the activity is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result, such as a cancel (0), resets the page-0
        // form. Request codes other than the two constants are ignored here.
        if (requestCode == REQUEST_ACCOUNT_SETTING) {
            if (resultCode == -1) {

                accountSettingSuccess();
            } else {
                handleAccountSettingCanceled();
            }
        } else if (REQUEST_EDIT_PROFILE == requestCode) {
            if (resultCode == -1) {
                accountSettingSuccess();
            } else {
                handleAccountSettingCanceled();
            }
        }
    }

    @Override
    public LoginComponent getComponent() {
        return component;
    }
}
