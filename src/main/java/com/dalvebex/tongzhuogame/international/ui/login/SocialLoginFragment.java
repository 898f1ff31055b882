/*
 * Base fragment for Facebook and Google sign-in: it turns a provider token into a server login
 * through ThirdPartyLoginPresenter and routes the outcome to the hosting LoginNavigator. A login
 * click first checks the network (posting NoNetworkEvent on the bus when it is off) and then
 * Google Play services. It then creates the Facebook callback manager or Google client if needed
 * and starts that provider's flow. Results come back through the Facebook callback or
 * onActivityResult, and the presenter answers through ThirdPartyLoginView methods, several of
 * which are empty here. releaseHolders drops both SDK objects, and the next click rebuilds them.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.net.NoNetworkEvent;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.common.VersionInfo;
import com.dalvebex.model.user_info.types.LoginUserInfo;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginView;
import com.dalvebex.tongzhuogame.international.ui.upgrade.UpgradeActivity;
import com.dalvebex.tongzhuogame.international.utils.AppStoreUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.BanTipsDialog;

import app.statistics.AppsFlyerTracker;

import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;

import timber.log.Timber;

public class SocialLoginFragment extends BaseFragment<ThirdPartyLoginView, ThirdPartyLoginPresenter> implements ThirdPartyLoginView {

    /**
     * While this map holds any entry, loginWithFacebook and loginWithGoogle return at once. Only
     * clearLoginResults clears it.
     */
    protected HashMap<ThirdPartyLoginPresenter.ThirdPartyPlatform, Self> loginResults = new HashMap<>();
    /**
     * Set in onAttach, which throws unless the host activity is a LoginNavigator.
     */
    LoginNavigator loginController;
    @Inject
    EventBus bus;
    @Inject
    NetUtils netUtils;

    /**
     * Created on the first Facebook click and nulled in releaseHolders. onActivityResult forwards
     * to it only while it is non-null.
     */
    private CallbackManager callbackManager;
    /**
     * Built by initGoogleClient on the first Google click. If GoogleSignIn.getClient throws, the
     * exception is only printed and this stays null.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Matched in onActivityResult. The Play services error dialog uses 11, so the two codes
     * differ.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST_CODE = 10;
    private static final int GOOGLE_PLAY_ERROR_REQUEST_CODE = 11;

    /**
     * Holds the code only after the server accepted it. Otherwise it is the empty string, and that
     * is what loginWithFacebookToken and loginWithGoogleToken receive.
     */
    public String invitationCode = "";

    /**
     * Sends the Facebook token with invitationCode to the presenter on success. It does the same
     * on a FacebookAuthorizationException while a current access token still exists. A cancel
     * shows a warning, and any other error shows the failure toast.
     */
    private void initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Timber.i("Facebook login success");
                        showProgressById(R.string.login_in_progress);
                        presenter.loginWithFacebookToken(loginResult.getAccessToken().getToken(), invitationCode);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showWarning(R.string.login_cancel);
                        Timber.i("Facebook login onVoiceCancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Timber.e(exception, "Facebook login  error");
                        if (exception instanceof FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                            showProgressById(R.string.login_in_progress);
                            presenter.loginWithFacebookToken(AccessToken.getCurrentAccessToken().getToken(), invitationCode);
                        } else {
                            ToastUtils.showError(R.string.login_fail);
                        }
                    }
                });

        // Clears any existing Facebook access token right after the callback is registered, so
        // each login round starts without a cached token.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
    }

    private void initGoogleClient() {

        // requestIdToken with server_client_id makes the signed-in account carry the ID token that
        // handleGoogleSignInResult sends on. requestEmail adds the email scope.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        try {
            googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showThirdPartyError(String error) {
        ToastUtils.showError(error);
        stopProgress(false);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return bus;
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        if (callbackManager != null) {
            LoginManager.getInstance().unregisterCallback(callbackManager);
            callbackManager = null;
        }
        googleSignInClient = null;
    }


    @Override
    protected void initInjection() {

    }


    public void clearLoginResults() {
        loginResults.clear();
    }

    /**
     * The network is checked before the result map. With no network a NoNetworkEvent is posted
     * even when a login result is already held.
     */
    protected void loginWithFacebook() {
        if (!netUtils.isNetworkOn()) {
            bus.post(new NoNetworkEvent());
        } else {
            if (loginResults.size() > 0) {
                return;
            }
            checkGooglePlayServices(() -> {
                if (callbackManager == null) {
                    initFacebookLogin();
                }
                // Only the email read permission is requested. The SDK reports back through
                // callbackManager, which onActivityResult feeds.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
            });
        }
    }

    protected void loginWithGoogle() {
        if (!netUtils.isNetworkOn()) {
            bus.post(new NoNetworkEvent());
        } else {
            if (loginResults.size() > 0) {
                return;
            }
            checkGooglePlayServices(() -> {
                if (googleSignInClient == null) {
                    initGoogleClient();
                }
                // The result comes back in onActivityResult under GOOGLE_SIGN_IN_REQUEST_CODE.
                startActivityForResult(googleSignInClient.getSignInIntent(),
                        GOOGLE_SIGN_IN_REQUEST_CODE);
            });
        }

    }

    @Override
    public void onSignUpSuccess() {
    }

    @Override
    public void showErrorMessage(int msg) {
    }

    @Override
    public void showCountdown(int seconds) {
    }

    @Override
    public void onCodeRequestSuccess() {
    }

    @Override
    public void onLoginFailed() {
        stopProgress(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to the Facebook callback manager first, whatever its request
        // code. Only code 10 is then read as a Google sign-in result.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoginNavigator) {
            loginController = (LoginNavigator) activity;
        } else {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must implement LoginController");
        }
    }

    @Override
    public void setRetainInstance(boolean retain) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
    }

    @Override
    public void onLoginComplete(boolean status, Pair<Boolean, Self> dataStatus, ThirdPartyLoginPresenter.ThirdPartyPlatform thirdPartyPlatform) {
        // When status is true, dataStatus must be non-null. Its first flag picks the path: true
        // opens profile editing and logs a registration, and false completes account setup and
        // logs a login. Both log entries use the platform enum's name.
        if (status) {
            // Recording the result blocks further login clicks until clearLoginResults clears it.
            loginResults.put(thirdPartyPlatform, dataStatus.second);
            stopProgress(true);

            if (dataStatus.first) {
                loginController.gotEditProfile();
                AppsFlyerTracker.logRegistration(thirdPartyPlatform.name());
            } else {
                loginController.accountSettingSuccess();
                AppsFlyerTracker.logLogin(thirdPartyPlatform.name());
            }
        } else {
            ToastUtils.showInfo(R.string.auth_deny);
            stopProgress(false);
        }
    }

    @Override
    public void onPasswordLoginSuccess() {
    }

    @Override
    public void onAccountBanned(LoginUserInfo loginResult, int errorCode) {
        stopProgress(false);
        BanTipsDialog.newInstance(loginResult).show(getChildFragmentManager(), "BanTipsDialog");
    }

    @Override
    public void onCaptchaIdReceived(String token) {

    }


    @Override
    public void showVersionInfo(VersionInfo versionInfo) {
        // Does nothing when the fragment has no activity, the activity is finishing, or no version
        // info arrived.
        if (getActivity() != null && !getActivity().isFinishing() && versionInfo != null) {
            // The upgrade screen is reached only for a release newer than this one ("5.6.0", the
            // version the request sends).
            if (AppStoreUtils.isNewerVersion(versionInfo.latest(), "5.6.0")) {
                // force_update opens the upgrade screen without asking
                // AppStoreUtils.shouldUpgrade. Otherwise that check decides.
                if (versionInfo.force_update()) {
                    startActivity(UpgradeActivity.getInstance(versionInfo));
                } else if (AppStoreUtils.shouldUpgrade()) {
                    startActivity(UpgradeActivity.getInstance(versionInfo));
                }
            }
        }
    }


    /**
     * Sends the Google ID token, requested with server_client_id, through loginWithGoogleToken. A cancel
     * shows a warning, INTERNAL_ERROR is only logged, and any other code shows the failure toast.
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String token = account.getIdToken();
            Timber.i("google sign in success");
            showProgressById(R.string.login_in_progress);
            presenter.loginWithGoogleToken(token, invitationCode);
        } catch (ApiException e) {
            Timber.e(e, "signInResult:failed code=" + e.getStatusCode());
            if (GoogleSignInStatusCodes.SIGN_IN_CANCELLED == e.getStatusCode()) {
                ToastUtils.showWarning(R.string.login_cancel);
            } else if (CommonStatusCodes.INTERNAL_ERROR != e.getStatusCode()) {
                ToastUtils.showError(R.string.login_fail);
            }
        }
    }

    private void checkGooglePlayServices(Action0 action) {
        // Runs action only when Play services report SUCCESS; both the Facebook and Google logins
        // pass through here. Otherwise it shows the resolution dialog if one exists, and
        // cancelling that dialog finishes the host activity.
        int availabilityErrorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
        if (availabilityErrorCode != ConnectionResult.SUCCESS) {
            Dialog errorDialog = GoogleApiAvailability.getInstance()
                    .getErrorDialog(getActivity(),
                            availabilityErrorCode,
                            GOOGLE_PLAY_ERROR_REQUEST_CODE,
                            dialog -> getActivity().finish());
            if (errorDialog != null) {
                errorDialog.show();
            }
            Timber.e("check google service error: " + availabilityErrorCode);
        } else {
            if (action != null) {
                action.call();
            }
        }
    }

    @Override
    public void onCheckResult(String code, BooleanResult booleanResult) {
        if (booleanResult != null) {
            if (booleanResult.isSuccess()) {
                invitationCode = code;
                ToastUtils.showSuccess(getString(R.string.invitation_success));
            } else {
                invitationCode = "";
                ToastUtils.showError(getString(R.string.invitation_error));
            }
        } else invitationCode = "";
    }
}
