/*
 * Main settings screen: toggles for game voice and location sharing, cache size and clearing,
 * upgrade check, blacklist, feedback, About and logout. Voice and location live in int fields
 * holding 1 or 0. They are read from preferences, mirrored onto the switches without firing
 * listeners and sent through presenter.updatePushSetting; after that, only onSettingSaved updates
 * them, and onSaveFailed restores the switches from the unchanged fields. Turning location on is a
 * chain: permission request, an optional detour through system settings, a save, then a wait for a
 * LocationChangedEvent or LocationErrorEvent before the switch shows on. Presenter results arrive
 * through the SettingView callbacks, and location events arrive through the EventBus on the main
 * thread.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.VersionInfo;
import com.dalvebex.model.user_info.types.MyselfSetting;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.setting.blacklist.BlacklistActivity;
import com.dalvebex.tongzhuogame.international.ui.setting.di.SettingComponent;
import com.dalvebex.tongzhuogame.international.ui.setting.view.SettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.view.SettingView;
import com.dalvebex.tongzhuogame.international.ui.upgrade.UpgradeActivity;
import com.dalvebex.tongzhuogame.international.utils.AppStoreUtils;
import com.dalvebex.tongzhuogame.international.utils.location.LocationChangedEvent;
import com.dalvebex.tongzhuogame.international.utils.location.LocationErrorEvent;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.SnsBottomMenuFragment;
import com.dalvebex.tongzhuogame.international.ws.websocket.WebSocketManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class SettingFragment extends BaseFragment<SettingView, SettingPresenter> implements SettingView {

    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;
    @Inject
    LocationHelper locationHelper;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.clean_size)
    TextView mTextCleanSize;
    @BindView(R.id.mSwitchVoice)
    SwitchButton mSwitchVoice;
    @BindView(R.id.mSwitchLocation)
    SwitchButton mSwitchLocation;
    @BindView(R.id.mJsbTest)
    SwitchButton mSwitchJSB;
    @BindView(R.id.mJsbTestContainer)
    View mJsbTestContainer;
    @BindView(R.id.mLocalTest)
    SwitchButton mSwitchLocal;
    @BindView(R.id.mLocalTestContainer)
    View mLocalTestContainer;

    /**
     * The host as navigator, set in onAttach and used to open About.
     */
    SettingNavigator settingController;

    /**
     * Each setting is 1 for on and 0 for off; voice and location hold the last saved values, and
     * the other two only mirror preferences.
     */
    int voiceSetting;
    int locationSetting;
    int jsbSetting;
    int localGameSetting;

    private void loadSettings() {
        // Defaults when nothing is stored: voice on, location off, both test flags on. Location is
        // kept as a boolean in preferences and turned into 1 or 0 here.
        voiceSetting = PreferenceUtils2.getInt("SETTING_VOICE", 1);
        locationSetting = PreferenceUtils2.getBoolean("SETTING_LOCATION", false) ? 1 : 0;
        jsbSetting = PreferenceUtils2.getInt("SETTING_JSB", 1);
        localGameSetting = PreferenceUtils2.getInt("SETTING_LOCAL_GAME", 1);
    }

    private void refreshSwitches() {
        // setCheckedNoEvent keeps the change listeners quiet, so syncing the switches never
        // triggers another save.
        mSwitchVoice.setCheckedNoEvent(voiceSetting == 1);
        mSwitchLocation.setCheckedNoEvent(locationSetting == 1);
        mSwitchJSB.setCheckedNoEvent(jsbSetting == 1);
        mSwitchLocal.setCheckedNoEvent(localGameSetting == 1);
    }

    private void requestLocationPermission(boolean showErrorDialog) {

        // RxPermissions.ensure emits true only when both location permissions are granted.
        Observable.just(0)
                .compose(new RxPermissions(getActivity()).ensure(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                .subscribe(grant -> {
                    if (grant) {
                        showProgress();
                        // Saves location as 1 with the current voice value; the switch stays off
                        // until a location fix arrives after onSettingSaved.
                        presenter.updatePushSetting(true, voiceSetting, 1);
                    } else if (showErrorDialog) {
                        showLocationPermissionDialog();
                    }
                }, RxUtils.IgnoreErrorProcessor);
    }

    private void showLocationPermissionDialog() {
        new TipsFragment.Builder(getContext())
                .setContent(R.string.location_permission_setting_dialog_content)
                .setLeftButtonText(R.string.text_cancel)
                .setRightButtonText(R.string.text_go_setting)
                .setRightClickListener(view -> {
                    // Opens this app's system details page; request code 915 is matched in
                    // onActivityResult to retry the permission check.
                    Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                    startActivityForResult(intent, 915);
                })
                .show(getChildFragmentManager());
    }


    /**
     * True from a saved location-on until the first location result; location events that arrive
     * while it is false are ignored.
     */
    private boolean waitingForLocation = false;

    /**
     * Ends the progress shown by onLogoutClick, passing false as the other failure paths do.
     */
    @Override
    public void onLogoutFailed() {
        stopProgress(false);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initInjection() {
        SettingComponent settingComponent = componentOf(SettingComponent.class);
        settingComponent.inject(this);
        presenter = settingComponent.settingView();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        mTitleBar.setLeftButtonClickListener((view) -> {
            getActivity().finish();
        });

        // State is loaded before the listeners are attached, so the initial values never go
        // through the presenter.
        loadSettings();
        refreshSwitches();

        // Voice changes are sent at once with the current location value and no progress
        // indicator; this is the only call that passes false as the first argument.
        mSwitchVoice.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.updatePushSetting(false, isChecked ? 1 : 0, locationSetting));

        mSwitchLocation.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Turned back off at once; onLocationChanged turns it on only after permission,
                // save and a location fix have all succeeded.
                mSwitchLocation.setCheckedNoEvent(false);
                requestLocationPermission(true);
            } else {
                showProgress();
                // Turning location off needs no permission: save location 0 with the current voice
                // value.
                presenter.updatePushSetting(true, voiceSetting, 0);
            }
        });

        presenter.loadCacheSize();

        // The JSB and local-game switches show only when SdkModule.testSettingsEnabled is set, and
        // they write straight to preferences without the presenter.
        if (SdkModule.testSettingsEnabled) {
            mJsbTestContainer.setVisibility(View.VISIBLE);
            mSwitchJSB.setOnCheckedChangeListener((buttonView, isChecked) -> PreferenceUtils2.putInt("SETTING_JSB", isChecked ? 1 : 0));

            mLocalTestContainer.setVisibility(View.VISIBLE);
            mSwitchLocal.setOnCheckedChangeListener((button, checked) -> PreferenceUtils2.putInt("SETTING_LOCAL_GAME", checked ? 1 : 0));
        }
    }

    @Override
    public void onCacheCleared() {
        stopProgress(true);
        ToastUtils.showToast(R.string.clean_cache_success);
        // cleanCache treats this 0M label as meaning nothing is left to clear.
        mTextCleanSize.setText("0M");
    }

    @OnClick(R.id.mCheck)
    public void onCheck() {
        presenter.checkUpgrade();
    }

    /**
     * A release newer than this one ("5.6.0") opens the upgrade screen.
     */
    @Override
    public void showVersionInfo(VersionInfo versionInfo) {
        if (AppStoreUtils.isNewerVersion(versionInfo.latest(), "5.6.0")) {
            startActivity(UpgradeActivity.getInstance(versionInfo));
        }
    }

    @OnClick(R.id.mCleanCache)
    public void cleanCache() {
        // When the shown label is 0M the clear is skipped with a warning, unless
        // SdkModule.cleanAlways forces it.
        if ("0M".equals(mTextCleanSize.getText()) && !SdkModule.cleanAlways) {
            ToastUtils.showWarning(R.string.no_cache);
            return;
        }
        showProgress();
        presenter.clearCache();
    }

    @Override
    public void showCacheSize(String cacheSize) {
        mTextCleanSize.setText(cacheSize);
    }

    @Override
    public void onLogoutSuccess() {
        stopProgress(true);
        // The socket is closed before the task is replaced by the login screen.
        WebSocketManager.getInstance().disconnect();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK discards every activity in the task, so Back cannot return to
        // logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("com.dalvebex.EXIT");
        startActivity(intent);
        getActivity().finish();
    }


    /**
     * The mChangeMobile row opens the About screen through the host.
     */
    @OnClick(R.id.mChangeMobile)
    public void onAboutUsClick() {
        settingController.gotoAboutUs();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 915:
                // Back from system settings: check the permission again, saving on a grant and
                // doing nothing on a denial.
                requestLocationPermission(false);
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only SettingActivity is accepted as host; it implements SettingNavigator, so the cast
        // holds.
        if (activity instanceof SettingActivity) {
            settingController = (SettingNavigator) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement MyInfoController.");
        }
    }

    @OnClick(R.id.mBlackList)
    public void onBlackList() {
        startActivity(BlacklistActivity.newIntent(getActivity()));
    }

    @OnClick(R.id.mFeedback)
    public void onFeedback() {
        // CLEAR_TOP reuses an AdminAccountActivity already in the task and closes the activities
        // above it.
        startActivity(new Intent(getActivity(), AdminAccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChanged(LocationChangedEvent event) {
        // Success: end the progress, show the switch on, then stop waiting so later location
        // updates leave the UI alone.
        if (waitingForLocation) {
            stopProgress(true);
            mSwitchLocation.setCheckedNoEvent(true);
            waitingForLocation = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationError(LocationErrorEvent event) {
        // Failure: end the progress with false and leave the switch off.
        if (waitingForLocation) {
            stopProgress(false);
            mSwitchLocation.setCheckedNoEvent(false);
            waitingForLocation = false;
        }
    }

    @OnClick(R.id.mLogoutLayout)
    public void onLogoutClick() {
        new SnsBottomMenuFragment.SnsMenuBuilder(getFragmentManager())
                .addItem(MenuItemFactory.red(R.string.logout_hint))
                .addItem(MenuItemFactory.white(R.string.text_cancel))
                .setCallback(position -> {
                    // Position 0 is the red logout item; tapping cancel, at position 1, does
                    // nothing.
                    if (position == 0) {
                        showProgress();
                        presenter.logout();
                        // Tracked when the request is sent, before success or failure is known.
                        AppLike.getTrackManager().track("logout");
                    }
                })
                .show();
    }

    @Override
    public void onSaveFailed() {
        // The fields still hold the last saved values, so this puts the switches back to them.
        refreshSwitches();
        stopProgress(false);
    }

    @Override
    public void onSettingSaved(boolean isSave, MyselfSetting setting) {
        // The fields take the returned values before any refresh, so the switches match what was
        // stored.
        voiceSetting = setting.game_voice();
        locationSetting = setting.share_location();
        // Without isSave the switches are resynced and the progress ends here, and the location
        // branch below is skipped.
        if (!isSave) {
            refreshSwitches();
            stopProgress(true);
        }
        // Preferences follow the returned setting in both branches, so the next loadSettings
        // starts from it.
        PreferenceUtils2.putInt("SETTING_VOICE", setting.game_voice());
        PreferenceUtils2.putBoolean("SETTING_LOCATION", setting.share_location() == 1);
        if (isSave) {
            // Example: turning location on with voice 1 sends (true, 1, 1). If the result has
            // share_location 1 and isSave, the helper starts and the progress stays up until a
            // location event arrives. With share_location 0 the progress ends and the helper
            // stops.
            if (locationSetting == 1) {
                locationHelper.start(getActivity());
                waitingForLocation = true;
            } else {
                stopProgress(true);
                locationHelper.stop();
            }
        }
    }
}
