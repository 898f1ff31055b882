/*
 * Presenter for the settings activity that adds to BaseEventPresenter only the EventBus, received
 * through the constructor and handed back by getEventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.view.BaseSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.view.BaseSettingView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class SettingActivityPresenter extends BaseEventPresenter<BaseSettingView> implements BaseSettingPresenter {
    private final EventBus eventBus;

    @Inject
    SettingActivityPresenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }
}
