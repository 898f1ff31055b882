/*
 * Web view that keeps the BasePagoWebView behaviour and routes navigation through
 * SystemUrlWebViewClient, so mailto and tel links open system apps; GameView builds on it.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.web_view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebViewClient;

public class SystemWebView extends BasePagoWebView {

    public SystemWebView(Context context) {
        super(context);
    }

    public SystemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getBuildConfig() {
        return "tz_build_type/release tz_build_flavor/production";
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new SystemUrlWebViewClient(this);
    }
}
