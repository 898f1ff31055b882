/*
 * Hosts the login flow as fragments added over android.R.id.content, starting with LoginFragment.
 * As the LoginNavigator, it moves between account login, registration, password reset, country
 * selection and profile editing. It builds the LoginComponent and exposes it through getComponent.
 * When an account step succeeds, accountSettingSuccess shows progress, logs into the chat service
 * unless a previous login exists, then opens HomeActivity and finishes. The loggingIn flag stops
 * that sequence from starting twice. Results from account-setting screens either take the same
 * path or unwind the fragment stack.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.chat.notify.ConversationManager;
import app.chat.notify.ImNotificationManager;
import app.chat.im.SuccessCallback;

import com.hyphenate.chat.EMClient;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.login.di.DaggerLoginComponent;
import com.dalvebex.tongzhuogame.international.ui.login.di.LoginComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.core.log.Logger;

public class LoginActivity extends BaseTZActivity implements HasComponent<LoginComponent>, LoginNavigator {
    private LoginComponent loginComponent;

    /**
     * Set when the chat login starts and cleared in both chat callbacks. It is not reset on the
     * already-logged-in path, where the activity finishes anyway.
     */
    private boolean loggingIn;

    /**
     * Both request codes are handled the same way in onActivityResult: success continues to home,
     * and anything else unwinds the fragment stack.
     */
    protected static final int REQUEST_CODE_ACCOUNT_SETTING = 999;
    private static final int REQUEST_CODE_LOGIN_SETUP = 1000;

    @Inject
    EventBus eventBus;
    @Inject
    ConversationManager imLoginManager;
    @Inject
    ImNotificationManager imClient;

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        loginComponent = DaggerLoginComponent.builder()
                .setAppComponent(getAppComponent())
                .build();
        loginComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);

        // The root LoginFragment is added without a back-stack entry, so popBackStack finishes the
        // activity once only it remains. Its tag is looked up again for request code 1.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LoginFragment.newInstance(), "LoginFragment"));
    }

    /**
     * popBackStackImmediate returns false once nothing is left, so the loop removes every
     * back-stack entry one at a time. After that, a LoginAccountFragment still found under its tag
     * has its login results cleared.
     */
    private void handleAccountSettingCanceled() {
        while (getSupportFragmentManager().popBackStackImmediate()) {
            Logger.debug("popBackStack fragment");
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(LoginAccountFragment.TAG);
        if (fragment != null && fragment instanceof LoginAccountFragment) {
            ((LoginAccountFragment) fragment).clearLoginResults();
        }
    }

    /**
     * finish removes the login screen, so back from home does not return here. The new-user flag
     * from selfInfo decides what HomeActivity is built with.
     */
    private void navigateHome() {
        stopProgress(true);
        startActivity(HomeActivity.newInstance(this, AppLike.selfInfo().is_new()));
        finish();
    }

    private void loginIm() {
        // Both success and error lead home, so a failed chat login does not block entry. Only the
        // error path switches to the UI thread with runOnUiThread.
        imLoginManager.login(new SuccessCallback() {
            @Override
            public void onSuccess() {
                loggingIn = false;
                navigateHome();
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    loggingIn = false;
                    navigateHome();
                });
            }
        }, true);
    }

    private void checkImLogin() {
        // When the chat client reports an earlier login, the chat login step is skipped.
        if (EMClient.getInstance().isLoggedInBefore()) {
            navigateHome();
            return;
        }
        loginIm();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 only reshows the keyboard on LoginFragment. The instanceof test also
        // returns false when no fragment has that tag.
        if (requestCode == REQUEST_CODE_ACCOUNT_SETTING) {
            if (resultCode == RESULT_OK) {
                accountSettingSuccess();
            } else {
                //cancel account setup
                handleAccountSettingCanceled();
            }
        } else if (REQUEST_CODE_LOGIN_SETUP == requestCode) {
            if (resultCode == RESULT_OK) {
                accountSettingSuccess();
            } else {
                handleAccountSettingCanceled();
            }
        } else if (requestCode == 1 && getSupportFragmentManager().findFragmentByTag("LoginFragment") instanceof LoginFragment) {
            LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentByTag("LoginFragment");
            if (fragment != null) {
                fragment.showKeyboard();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A visible RegisterFragment handles back itself. Otherwise the default handling pops the
        // fragment stack or closes the activity.
        RegisterFragment registerFragment = (RegisterFragment) getSupportFragmentManager().findFragmentByTag("RegisterFragment");
        if (registerFragment != null && registerFragment.isVisible()) {
            registerFragment.onBackClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void accountSettingSuccess() {
        Logger.debug("account Setting Success, login im");
        // Progress is shown before the guard, so a repeated call while a login is running still
        // shows progress but starts nothing new.
        showProgress();
        if (loggingIn) {
            return;
        }
        loggingIn = true;
        checkImLogin();
    }

    @Override
    public void goLoginWithAccount() {
        // setCustomAnimations takes enter, exit, pop-enter and pop-exit animations in that order.
        // The same four are used by every navigation method below.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left
                        , R.anim.base_out_from_left
                        , R.anim.base_hold
                        , R.anim.base_out_from_left)
                .add(android.R.id.content, LoginAccountFragment.newInstance(), LoginAccountFragment.TAG)
                .addToBackStack(LoginAccountFragment.TAG));
    }

    @Override
    public void openSelectCountry() {
        // The country picker sends the chosen country back as a CountryBean event, which
        // LoginAccountFragment handles.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left
                        , R.anim.base_out_from_left
                        , R.anim.base_hold
                        , R.anim.base_out_from_left)
                .add(android.R.id.content, new CountryCodeFragment(), "CountryCodeFragment")
                .addToBackStack("CountryCodeFragment"));
    }

    @Override
    public void popBackStack() {
        // When the back stack is empty, only LoginFragment is left, so the activity closes
        // instead.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }


    @Override
    public void goRegister() {
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left
                        , R.anim.base_out_from_left
                        , R.anim.base_hold
                        , R.anim.base_out_from_left)
                .add(android.R.id.content, RegisterFragment.newInstance(), "RegisterFragment")
                .addToBackStack("RegisterFragment"));
    }

    @Override
    public void goResetPassword() {
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left
                        , R.anim.base_out_from_left
                        , R.anim.base_hold
                        , R.anim.base_out_from_left)
                .add(android.R.id.content, ForgotPasswordFragment.newInstance(), "ForgotPasswordFragment")
                .addToBackStack("ForgotPasswordFragment"));
    }

    @Override
    public void gotEditProfile() {
        // The back-stack entry here is named "RegisterFragment", while the fragment tag is
        // "RegisterEditProfileFragment".
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left
                        , R.anim.base_out_from_left
                        , R.anim.base_hold
                        , R.anim.base_out_from_left)
                .add(android.R.id.content, RegisterEditProfileFragment.newInstance(), "RegisterEditProfileFragment")
                .addToBackStack("RegisterFragment"));
    }

    @Override
    public LoginComponent getComponent() {
        return loginComponent;
    }

    /**
     * Always returns null, so nothing held by the base class is handed back through this method
     * after a configuration change.
     */
    @Override
    public Object getLastCustomNonConfigurationInstance() {
        return null;
    }
}
