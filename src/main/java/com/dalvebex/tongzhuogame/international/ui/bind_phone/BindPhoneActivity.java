/*
 * Hosts the phone-binding flow. injectDependencies builds a BindPhoneComponent from the app
 * component, injects the EventBus, and keeps the component so fragments can get it through
 * getComponent. onCreate tracks a page view and adds BindPhoneFragment over the content area only
 * on first creation, leaving restoration to the fragment manager after that. bindConfirm then
 * stacks a ConfirmBindFragment on top with a back-stack entry, so Back returns to phone entry.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.di.BindPhoneComponent;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.di.DaggerBindPhoneComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseTZActivity implements HasComponent<BindPhoneComponent> {

    @Inject
    EventBus eventBus;

    private BindPhoneComponent component;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    public void bindConfirm(String phone){
        // The fragment is added rather than replaced, so BindPhoneFragment stays underneath. The
        // tag and the back-stack name are the same string.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ConfirmBindFragment.newInstance(phone), "ConfirmBindFragment")
                .addToBackStack("ConfirmBindFragment"));
    }

    @Override
    protected void injectDependencies() {
        component = DaggerBindPhoneComponent.builder()
                .appComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLike.getTrackManager().track("bind_phone_page_view");
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new BindPhoneFragment(), "BindPhoneFragment"));
        }
    }

    @Override
    public BindPhoneComponent getComponent() {
        return component;
    }
}
