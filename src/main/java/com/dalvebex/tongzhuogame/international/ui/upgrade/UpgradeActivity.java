/*
 * Shows an upgrade prompt for the VersionInfo passed in its launch Intent, with a left button that
 * dismisses it and a right button that opens the app store. The Dagger component is built in
 * injectDependencies, which fills mBus and stores the presenter that createPresenter later
 * returns. When force_update is set, back presses are ignored and the right button leaves the
 * screen open, so the prompt cannot be closed that way. The left button is also hidden when
 * AppStoreUtils reports the latest version as newer than 5.6.0 and the update is forced.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.common.VersionInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivity;
import com.dalvebex.tongzhuogame.international.ui.upgrade.contract.UpgradePresenterContract;
import com.dalvebex.tongzhuogame.international.ui.upgrade.contract.UpgradeViewContract;
import com.dalvebex.tongzhuogame.international.ui.upgrade.di.DaggerUpgradeComponent;
import com.dalvebex.tongzhuogame.international.ui.upgrade.di.UpgradeComponent;
import com.dalvebex.tongzhuogame.international.utils.AppStoreUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UpgradeActivity extends BaseMvpActivity<UpgradeViewContract, UpgradePresenterContract> implements HasComponent<UpgradeComponent>, UpgradeViewContract {

    @Inject
    EventBus mBus;

    @BindView(R.id.mLeftButton)
    Button mLeftButton;
    @BindView(R.id.mRightButton)
    Button mRightButton;

    /**
     * Set from the launch Intent in onCreate; onBackPressed, onCreate and onRightClick all read
     * it, so it has to be set before any of them use it.
     */
    VersionInfo versionInfo;


    private UpgradeComponent component;

    /**
     * Stores the version under the "versionInfo" key that onCreate reads back, and builds the
     * Intent with the application context rather than the caller's.
     */
    public static Intent getInstance(VersionInfo versionInfo) {
        Intent intent = new Intent(AppLike.getContext(), UpgradeActivity.class);
        intent.putExtra("versionInfo", versionInfo);
        return intent;
    }

    @Override
    @Nullable
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // The component is kept in a field so getComponent can return it, and because the
        // presenter is per-activity scoped, repeated getPresenter calls on this component return
        // the same object.
        component = DaggerUpgradeComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
        presenter = component.getPresenter();
    }

    @Override
    public void onBackPressed() {
        // With a forced update the back press is swallowed, so the activity stays on screen.
        if (!versionInfo.force_update()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionInfo = getIntent().getParcelableExtra("versionInfo");

        // Portrait is requested only below Android O (API 26); newer versions keep whatever
        // orientation the manifest or system gives.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.fragment_upgrade);
        ButterKnife.bind(this);
        // Both conditions must hold, so a forced update whose latest version AppStoreUtils does
        // not report as newer than 5.6.0 still shows the left button.
        if (AppStoreUtils.isNewerVersion(versionInfo.latest(), "5.6.0") && versionInfo.force_update()) {
            mLeftButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.mLeftButton)
    public void onLeftClick() {
        // The prompt is marked as handled before the activity closes.
        AppStoreUtils.markUpgradeHandled();
        finish();
    }

    @OnClick(R.id.mRightButton)
    public void onRightClick() {
        // The store is opened on every tap, but the prompt is only marked handled and closed when
        // the update is not forced, so a forced prompt is still there when the user comes back.
        AppStoreUtils.openAppStore(this);
        if (!versionInfo.force_update()) {
            AppStoreUtils.markUpgradeHandled();
            finish();
        }
    }

    @Override
    @NonNull
    public UpgradePresenterContract createPresenter() {
        // Returns the presenter stored by injectDependencies, so injection has to have run before
        // this is called.
        return presenter;
    }

    @Override
    public UpgradeComponent getComponent() {
        return component;
    }

}
