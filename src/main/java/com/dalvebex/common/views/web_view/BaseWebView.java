package com.dalvebex.common.views.web_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import rx.functions.Action1;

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

    private Action1<Integer> loadAction;
    private Action1<String> loadTitle;

    public void setLoadAction(Action1<Integer> loadAction) {
        this.loadAction = loadAction;
    }

    public void setLoadTitle(Action1<String> loadTitle) {
        this.loadTitle = loadTitle;
    }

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
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (loadAction != null) {
                loadAction.call(1);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadAction != null) {
                loadAction.call(2);
            }
        }
    }

    /**
     * The view's own chrome client; subclasses extend it to handle prompts.
     */
    public class BaseChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (loadTitle != null) {
                loadTitle.call(title);
            }
        }
    }
}
