/*
 * Activity subclass whose only behaviour of its own is supplying the ui_live_loading layout; it
 * performs no injection and returns null for its event bus.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import androidx.annotation.NonNull;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;

import org.greenrobot.eventbus.EventBus;

public class LiveLoadingFragment extends BaseMvpPresenterActivity {
    @NonNull
    @Override
    protected EventBus eventBus() {
        return null;
    }

    @Override
    protected void initInjection() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_live_loading;
    }
}
