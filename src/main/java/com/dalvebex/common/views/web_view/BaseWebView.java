package com.dalvebex.common.views.web_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView set up for the app's pages: JavaScript and DOM storage on, and the build named at the
 * end of the user agent (getBuildConfig). Subclasses change the settings and supply their own
 * clients through the create methods, which run while the view is constructed.
 */
public abstract class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Appended to the user agent, e.g. "tz_build_type/release".
     */
    protected abstract String getBuildConfig();

    private void init() {
        applyWebSettings();
        setWebViewClient(createWebViewClient());
        setWebChromeClient(createChromeClient());
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void applyWebSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(settings.getUserAgentString() + " " + getBuildConfig());
    }

    protected WebViewClient createWebViewClient() {
        return new BaseWebViewClient();
    }

    protected WebChromeClient createChromeClient() {
        return new BaseChromeClient();
    }

    /**
     * The view's own page client; subclasses extend it to intercept requests or URLs.
     */
    public class BaseWebViewClient extends WebViewClient {
    }

    /**
     * The view's own chrome client; subclasses extend it to handle prompts.
     */
    public class BaseChromeClient extends WebChromeClient {
    }
}
