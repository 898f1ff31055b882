/*
 * Runs the startup screen. bindViews records the start time and checks Google Play services. If
 * they are present, or SdkModule.skipGoogleServiceCheck is set, it requests storage and
 * phone-state permissions, and once both are granted it passes the current user info to
 * SplashPresenter.onSelfLoaded. The presenter answers through the SplashView callbacks, such as
 * onLoginChecked, openHome, openDeepLink and the other open routes, and each route starts the next
 * activity and finishes this one. Text shared in the launching intent is read in onCreate and
 * takes over the home and deep-link routes once. Denied permissions show a tips dialog that leads
 * to system settings, and onActivityResult rechecks the permissions when the user comes back.
 */
package com.dalvebex.tongzhuogame.international.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.hyphenate.chat.EMClient;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.video.YoutubeUtils;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.splash.di.SplashComponent;
import com.dalvebex.tongzhuogame.international.ui.splash.startup.SplashPresenter;
import com.dalvebex.tongzhuogame.international.ui.splash.startup.SplashView;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import app.chat.notify.ImNotificationManager;
import app.chat.notify.ConversationManager;
import app.chat.im.SuccessCallback;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SplashFragment extends BaseFragment<SplashView, SplashPresenter> implements SplashView {
    @Inject
    EventBus mBus;

    @Inject
    ConversationManager mIMProvider;

    @Inject
    Resources mResources;

    @Inject
    ImNotificationManager mIMNotificationManager;

    @Inject
    NetUtils mNetUtils;

    /**
     * Least time in milliseconds from bindViews to opening the login screen. Only the login route
     * goes through postWithDelay, so the other routes may open sooner.
     */
    public static final int DELAY_MILLIS = 500;

    /**
     * Request code for the settings screen. onActivityResult rechecks permissions only for this
     * code.
     */
    public static final int REQUEST_SETTINGS = 101;

    /**
     * Built once by showPermissionTips and reused on later denials. onActivityResult can reshow it
     * only after it has been built, and releaseHolders clears it.
     */
    private TipsFragment permissionTips;

    /**
     * Used at most once: both routes that use it reset it to null after opening the feed
     * publisher.
     */
    private String sharedText;
    @Inject
    GameInfoRepo mGameInfoRepo;
    @Inject
    ThirdPartyGameRepo mThirdPartyGameRepo;

    /**
     * Filled from the game_rmd_ids string array by SplashFragment_ViewBinding.
     */
    @BindArray(R.array.game_rmd_ids)
    String[] mGameIds;
    /**
     * Set in bindViews; postWithDelay measures elapsed splash time from it.
     */
    private long startTime;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_splash;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        SplashComponent splashComponent = componentOf(SplashComponent.class);
        splashComponent.inject(this);
        // The presenter comes from the same component that has just injected the fields, so it
        // must be taken after inject.
        presenter = splashComponent.getPresenter();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        permissionTips = null;
    }

    @Override
    public void openHomeWithClawDollInvitation() {
        Activity activity = getActivity();
        // Starting an activity from a fragment that is no longer attached throws, hence the
        // isDetached and null checks before leaving.
        if (!isDetached() && activity != null) {
            startActivity(HomeActivity.newInstance(activity.getApplicationContext(), true));
            activity.finish();
        }
    }

    @Override
    public void openProfile(long uid) {
        Activity activity = getActivity();
        if (activity != null) {
            // startActivities puts Home under Profile, so pressing back from the profile lands on
            // Home rather than leaving the app.
            activity.startActivities(new Intent[]{
                    HomeActivity.newInstance(activity.getApplicationContext()),
                    ProfileActivity.newInstance(uid, null, null)
            });
            activity.finish();
        }
    }

    @Override
    public void openHomeWithCollaboration(long uid) {
        Activity activity = getActivity();
        if (!isDetached() && activity != null) {
            startActivity(HomeActivity.newInstance(activity.getApplicationContext(), uid));
            activity.finish();
        }
    }

    @Override
    public void openDeepLink(String uri) {
        // Shared text takes priority over the uri.
        if (sharedText != null) {
            // Opens the feed publisher with the shared text and empty values for the other text
            // fields.
            getActivity().startActivity(FeedPublishActivity.newIntent(getActivity().getApplicationContext(), "", "", "",
                    sharedText, true));
            sharedText = null;
        } else {
            getActivity().startActivity(HomeActivity.newInstanceWithScheme(getActivity().getApplicationContext(), uri));
        }
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTINGS) {
            // Both permissions must be granted now; the user may have changed them in settings, so
            // they are read straight from the system instead of through RxPermissions.
            if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                presenter.onSelfLoaded(AppLike.selfInfo());
            } else {
                // The dialog can only reappear if showPermissionTips built it earlier and it is
                // not on screen; any exception from show is printed and does not propagate.
                if (permissionTips != null && !permissionTips.isVisible()) {
                    try {
                        permissionTips.show(getFragmentManager(), "TipsFragment");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are the intent extras SplashActivity forwarded, if it had any.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when nothing was shared, which sends openHomeOrLogin and openDeepLink down the
            // home route.
            sharedText = bundle.getString(Intent.EXTRA_TEXT);
        }

    }

    @Override
    public void showNoNetworkDialog() {
        // The dismiss listener finishes the activity, so however the dialog closes, startup ends
        // there.
        new TipsFragment.Builder(getContext())
                .setContent(R.string.no_network_hint)
                .setRightButtonText(R.string.text_good)
                .setDismissListener(() -> getActivity().finish())
                .show(getChildFragmentManager());
    }

    @Override
    public void openHome() {
        // Goes straight to the home route with no minimum-delay wait.
        openHomeOrLogin(true);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        startTime = System.currentTimeMillis();
        // Any status other than SUCCESS stops startup on this path unless the skip flag is set.
        // Only the library's error dialog is shown, if it offers one, and the presenter is never
        // called.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
        timber.log.Timber.d("check google service, status = " + status, new Object[0]);
        if (status != ConnectionResult.SUCCESS && !SdkModule.skipGoogleServiceCheck) {
            Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), status, 0);
            if (errorDialog != null) {
                errorDialog.show();
            }
        } else {
            // RxPermissions emits true only when both permissions are granted. Errors are passed
            // to RxUtils.IgnoreErrorProcessor, so a failed request leads to neither branch.
            addSubscription(new RxPermissions(getActivity())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                        if (granted) {
                            presenter.onSelfLoaded(AppLike.selfInfo());
                        } else {
                            showPermissionTips();
                        }
                    }, RxUtils.IgnoreErrorProcessor));
        }
    }

    @Override
    public void onLoginChecked(boolean isLoggedIn) {
        // The login state is stored app-wide before any route runs, so the next screen can read
        // it.
        AppLike.getInstance().setIsLoginUser(isLoggedIn);
        if (isLoggedIn) {
            checkLogin();
        } else {
            // isLoggedIn is false here, so this always takes the delayed login route.
            openHomeOrLogin(isLoggedIn);
        }
    }

    private void checkLogin() {
        // If the chat SDK already holds a session, the IM login is skipped and the code goes
        // straight to the next page. A failed login falls back to the login screen.
        if (EMClient.getInstance().isLoggedInBefore()) {
            goToHome();
            return;
        }
        mIMProvider.login(new SuccessCallback() {
            @Override
            public void onError(String message) {
                openHomeOrLogin(false);
            }

            @Override
            public void onSuccess() {
                goToHome();
            }
        }, true);
    }

    @Override
    public void openHomeWithNotifyType(String type) {
        Activity activity = getActivity();
        if (!isDetached() && activity != null) {
            // Passes the notification type on to HomeActivity.
            startActivity(HomeActivity.newInstance(activity.getApplicationContext(), type));
            activity.finish();
        }
    }

    @Override
    public void openLiveViewer(long userId) {
        Activity activity = getActivity();
        if (activity != null) {
            // Puts Home under the live viewer, so pressing back returns to Home.
            activity.startActivities(new Intent[]{
                    HomeActivity.newInstance(getContext()),
                    LiveViewerActivity.getIntent(userId, "default")
            });
            activity.finish();
        }
    }

    private void goToHome() {
        // Also checks isFinishing, so a login callback that arrives after the activity closes does
        // nothing. The presenter chooses the next page from the launching intent and logs its uri.
        if (!isDetached() && getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = getActivity().getIntent();
            presenter.showNextPage(intent);
            presenter.logIntentUri(intent);
        }
    }

    private void goToLogin() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            startActivity(LoginActivity.newIntent(activity.getApplicationContext()));
            activity.finish();
            // Called after finish to replace the exit transition with a fade-out and no enter
            // animation.
            activity.overridePendingTransition(0, R.anim.fade_out);
        }
    }

    private void showPermissionTips() {
        if (permissionTips == null) {
            permissionTips = new TipsFragment.Builder(getContext())
                    .setContent(R.string.login_request_permission_fail)
                    .setRightButtonText(R.string.text_go_setting)
                    .setCancelable(false)
                    .setDimBackground(false)
                    .setRightClickListener(v -> {
                        // Opens this app's details page in system settings. If starting it throws,
                        // the general settings screen opens instead, and both report back under
                        // REQUEST_SETTINGS.
                        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                        try {
                            this.startActivityForResult(localIntent, REQUEST_SETTINGS);
                        } catch (Exception e) {
                            this.startActivityForResult(new Intent("android.settings.SETTINGS"), REQUEST_SETTINGS);
                        }
                    })
                    .build();
        }
        // The visibility check keeps repeated denials from stacking the same dialog; errors from
        // show are printed and not rethrown.
        if (!permissionTips.isVisible()) {
            try {
                permissionTips.show(getChildFragmentManager(), "TipsFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openHomeOrLogin(boolean toHome) {
        if (toHome) {
            if (sharedText != null) {
                // YoutubeUtils pulls a video id from the shared text, and that id goes into the
                // thumbnail address passed to the publisher.
                String videoId = YoutubeUtils.getVideoId(sharedText);
                String thumbnailUrl = "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
                getActivity().startActivity(FeedPublishActivity.newIntent(getActivity().getApplicationContext(), thumbnailUrl, "",
                        "", sharedText, true));
                sharedText = null;
            } else {
                // Without shared text, Home opens with the argument 0.
                getActivity().startActivity(HomeActivity.newInstance(getActivity().getApplicationContext(), 0));
            }
            getActivity().finish();
        } else {
            // Only the login route waits out the minimum splash time.
            postWithDelay(this::goToLogin);
        }
    }

    // Runs the action once the splash has been shown for at least DELAY_MILLIS.
    private void postWithDelay(Runnable action) {
        // Example: if 200 ms have passed since bindViews, delay = 500 − 200 = 300, so the action
        // runs 300 ms later. After 800 ms, delay = −300 and the action is posted at once.
        long delay = DELAY_MILLIS - (System.currentTimeMillis() - startTime);
        timber.log.Timber.d("splash delay:" + delay, new Object[0]);
        // Without a view there is nothing to post to, so the action is dropped and the screen
        // stays open.
        if (getView() != null) {
            if (delay <= 0) {
                getView().post(action);
            } else {
                getView().postDelayed(action, delay);
            }
        }
    }
}
