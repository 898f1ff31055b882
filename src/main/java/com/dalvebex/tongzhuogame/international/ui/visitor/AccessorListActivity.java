/*
 * Hosts the visitor list screen: start() packs the VIP flag into the intent, and onCreate reads it
 * back and adds an AccessorListFragment built with it into R.id.content_view. Dependencies come
 * from a TopUpComponent built in injectDependencies. The activity also hands that component out
 * through HasComponent, so the hosted fragment can inject itself from the same component.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.di.DaggerTopUpComponent;
import com.dalvebex.tongzhuogame.international.ui.top_up.di.TopUpComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AccessorListActivity extends BaseTZActivity implements HasComponent<TopUpComponent> {

    @Inject
    EventBus mBus;

    private TopUpComponent component;

    private boolean isVip;

    /**
     * The "isVip" extra key must match the one read in onCreate; a missing extra reads as false.
     */
    public static void start(Context context, boolean isVip) {
        Intent intent = new Intent(context, AccessorListActivity.class);
        intent.putExtra("isVip", isVip);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerTopUpComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessor_list);
        isVip = getIntent().getBooleanExtra("isVip", false);
        // On recreation the fragment manager restores the existing fragment, so adding it only
        // when there is no saved state keeps a single copy.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content_view, AccessorListFragment.newInstance(isVip), AccessorListFragment.class.getSimpleName()));
        }
    }

    @Override
    public TopUpComponent getComponent() {
        return component;
    }
}
