/*
 * Hosts the settings screens in one container: SettingFragment is added on first creation, and
 * AboutUsFragment is stacked on top of it on request. The activity builds the SettingComponent
 * that injects it and hands that component out through getComponent. It implements
 * SettingNavigator so its fragments can open About, pop back or restart at the splash screen.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.setting.di.DaggerSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.setting.di.SettingComponent;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseTZActivity implements HasComponent<SettingComponent>, SettingNavigator {

    private SettingComponent settingComponent;

    @Inject
    EventBus eventBus;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        // Built from the app-wide component; getComponent returns this instance, and both setting
        // fragments inject themselves from it.
        settingComponent = DaggerSettingComponent.builder().appComponent(getAppComponent()).build();
        settingComponent.inject(this);
    }

    @Override
    public SettingComponent getComponent() {
        return settingComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // On recreation the fragment manager restores SettingFragment itself, so adding it again
        // would place a second copy in the container.
        if (savedInstanceState == null) {
            safeCommit(
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.content_view, new SettingFragment(), "SettingFragment")
            );
        }
    }

    @Override
    public void gotoAboutUs() {
        // add rather than replace keeps SettingFragment alive under About; the back stack entry
        // lets Back or popBackStack remove About using the third and fourth animations, the pop
        // ones.
        safeCommit(getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.base_in_from_left,
                        R.anim.base_out_from_left,
                        R.anim.base_hold,
                        R.anim.base_out_from_left)
                .add(R.id.content_view, new AboutUsFragment(), "AboutUsFragment")
                .addToBackStack("SettingFragment"));
    }

    @Override
    public void logout() {
        // Starts over at the splash screen and closes settings.
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    public void popBackStack() {
        // Undoes the About transaction and shows SettingFragment again; with an empty back stack
        // nothing is popped.
        getSupportFragmentManager().popBackStack();
    }

}
