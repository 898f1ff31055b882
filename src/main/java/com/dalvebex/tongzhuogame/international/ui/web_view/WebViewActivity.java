/*
 * Hosts a WebViewFragment for a URL passed in the intent. It also builds the web-view component
 * that the fragment injects itself from. injectDependencies creates the component from the
 * application component, and getComponent exposes it through HasComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.web_view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.web_view.di.DaggerWebViewComponent;
import com.dalvebex.tongzhuogame.international.ui.web_view.di.WebViewComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseTZActivity implements HasComponent<WebViewComponent> {

    private static final String URL_KEY = "OPEN_URL";

    private WebViewComponent component;

    @Inject
    EventBus eventBus;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        // The component is kept in a field so getComponent can return it later.
        component = DaggerWebViewComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build();
        component.inject(this);
    }

    public static Intent newIntent(Context context, String openUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, openUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty or missing URL closes the activity without adding anything.
        if (TextUtils.isEmpty(getIntent().getStringExtra(URL_KEY))) {
            finish();
        } else if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction().add(android.R.id.content, WebViewFragment.newInstance(getIntent().getStringExtra(URL_KEY)), "WebViewFragment"));
        }
    }

    @Override
    public WebViewComponent getComponent() {
        return component;
    }
}
