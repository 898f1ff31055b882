/*
 * Hosts the top-up screen. It builds a Dagger TopUpComponent, injects its event bus, and on a
 * fresh launch adds a GooglePayFragment over the whole content area. The intent's chargeType, url
 * and type extras decide how that fragment is created. getComponent exposes the same component
 * through HasComponent. The newIntent overloads build launching intents, and the two shorter ones
 * also log a click_top_up event.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.di.DaggerTopUpComponent;
import com.dalvebex.tongzhuogame.international.ui.top_up.di.TopUpComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import app.statistics.AppsFlyerTracker;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TopUpActivity extends BaseTZActivity implements HasComponent<TopUpComponent> {

    @Inject
    EventBus mBus;

    private TopUpComponent mTopUpComponent;

    private String chargeType;
    private String url;

    /**
     * The only overload that carries url and type. onCreate opens that url only when type is 1 and
     * the url is non-empty. This overload logs no analytics event.
     */
    public static Intent newIntent(Context context, String chargeType, String url, int type) {
        Intent intent = new Intent(context, TopUpActivity.class);
        intent.putExtra("chargeType", chargeType);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent newIntent(Context context) {
        AppsFlyerTracker.logSimpleEvent("click_top_up");
        return new Intent(context, TopUpActivity.class);
    }

    public static Intent newIntent(Context context, String chargeType) {
        AppsFlyerTracker.logSimpleEvent("click_top_up");
        Intent intent = new Intent(context, TopUpActivity.class);
        intent.putExtra("chargeType", chargeType);
        return intent;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    @Nullable
    protected EventBus getEventBus() {
        // Returns null if called before injectDependencies has filled mBus.
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // The component is kept in a field so getComponent returns this instance rather than
        // building another.
        mTopUpComponent = DaggerTopUpComponent.builder()
                .appComponent(getApplicationComponent())
                .build();
        mTopUpComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        chargeType = getIntent().getStringExtra("chargeType");
        url = getIntent().getStringExtra("url");

        // Only on first creation. After recreation the fragment manager restores the fragment it
        // saved under this tag, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            // Example: a url with type 1 opens that url, with false and 1 as extra arguments. A
            // missing url, or any other type (0 when absent), falls back to the realtime receipt
            // url.
            if (!TextUtils.isEmpty(url) && getIntent().getIntExtra("type", 0) == 1) {
                safeCommit(getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, GooglePayFragment.newInstance(chargeType, url, false, 1), "GooglePayFragment"));
            } else {
                safeCommit(getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, GooglePayFragment.newInstance(chargeType, WebUrls.realtimeReceiptUrl()), "GooglePayFragment"));
            }
        }
    }

    @Override
    public TopUpComponent getComponent() {
        return mTopUpComponent;
    }

}
