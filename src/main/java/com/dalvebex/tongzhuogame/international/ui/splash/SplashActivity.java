/*
 * Hosts the startup screen. injectDependencies builds a SplashComponent from the application
 * component, injects the event bus and keeps the component so getComponent can hand it to the
 * fragment. On first creation onCreate adds a SplashFragment over the whole content area and
 * forwards the launching intent's extras to it as its arguments.
 */
package com.dalvebex.tongzhuogame.international.ui.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.splash.di.DaggerSplashComponent;
import com.dalvebex.tongzhuogame.international.ui.splash.di.SplashComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends BaseTZActivity implements HasComponent<SplashComponent> {

    /**
     * Stays null until injectDependencies has run, so getComponent returns null before that point.
     */
    private SplashComponent component;

    @Inject
    EventBus mBus;

    public static class SplashActivityBuilder {

    }

    @Override
    protected void injectDependencies() {
        // The component depends on the application component, so the app-wide bindings must
        // already exist when this runs.
        component = DaggerSplashComponent.builder()
                .appComponent(getApplicationComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void setStatusBar() {
        // The splash screen keeps the default status bar.
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    @Nullable
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is recreated, the fragment manager restores the fragment it already
        // holds, so a second add here would stack a duplicate SplashFragment.
        if (null == savedInstanceState) {
            Fragment fragment = new SplashFragment();
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The extras go to the fragment unchanged; SplashFragment.onCreate reads the
                // shared EXTRA_TEXT from them. Without extras the fragment has no arguments.
                fragment.setArguments(extras);
            }
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, SplashFragment.class.getSimpleName()));
        }
    }

    @Override
    public SplashComponent getComponent() {
        return component;
    }
}
