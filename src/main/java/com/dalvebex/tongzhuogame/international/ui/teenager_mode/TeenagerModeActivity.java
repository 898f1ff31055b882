/*
 * Hosts the teenager mode screens in the content area and swaps between a status fragment and a
 * password fragment when those fragments call back through TeenagerModeCallback.
 * injectDependencies builds the Dagger component on top of the app component, and getComponent
 * hands it out so the hosted fragments can inject from it. On first creation the status fragment
 * is added; every later switch replaces whatever is shown.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.di.DaggerTeenagerModeComponent;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.di.TeenagerModeComponent;

import org.greenrobot.eventbus.EventBus;

public class TeenagerModeActivity extends BaseTZActivity implements HasComponent<TeenagerModeComponent>, TeenagerModeCallback {

    private TeenagerModeComponent component;

    public static Intent newIntent(Context context) {
        return new Intent(context, TeenagerModeActivity.class);
    }

    @Override
    protected void injectDependencies() {
        // The component has to exist before a fragment asks for it through getComponent, so it is
        // built during injection.
        component = DaggerTeenagerModeComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    @Nullable
    protected EventBus getEventBus() {
        // Returns null, so this activity supplies no event bus of its own.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restoring: the fragment manager re-creates the fragments it already held,
        // and adding again would stack a second status fragment.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TeenagerModeStatusFragment(), "TeenagerModeStatusFragment"));
        }
    }

    @Override
    public void showSetPassword() {
        password(TeenagerModePasswordFragment.PASSWORD_STEP_SET);
    }

    @Override
    public void showClosePassword() {
        password(TeenagerModePasswordFragment.PASSWORD_STEP_CLOSE);
    }

    /**
     * Writes the step (set or close) straight into the fragment's package-visible field before the
     * commit, so the value is already there when the fragment binds its views.
     */
    private void password(int step) {
        TeenagerModePasswordFragment fragment = new TeenagerModePasswordFragment();
        fragment.step = step;
        safeCommit(getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, "TeenagerModePasswordFragment"));
    }

    @Override
    public void showStatus() {
        safeCommit(getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new TeenagerModeStatusFragment(), "TeenagerModeStatusFragment"));
    }

    @Override
    public TeenagerModeComponent getComponent() {
        return component;
    }
}
