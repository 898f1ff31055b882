/*
 * Client for SystemWebView that opens mailto and tel links through the system and leaves every
 * other URL to the web view.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.web_view;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.dalvebex.common.views.web_view.BaseWebView;

import timber.log.Timber;

class SystemUrlWebViewClient extends BaseWebView.BaseWebViewClient {

    final SystemWebView systemWebView;

    SystemUrlWebViewClient(SystemWebView systemWebView) {
        systemWebView.super();
        this.systemWebView = systemWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        Timber.d("shouldOverrideUrlLoading -- " + url);
        //handle open mail or tel by system intent
        try {
            if (url.startsWith("mailto:") || url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK is set because the view's context need not be an Activity, and starting
                // an activity from any other context requires this flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                systemWebView.getContext().startActivity(intent);
                return true;
            }

        } catch (Exception e) {/*ignore failures to open the link*/}
        // Returning false lets the web view load the URL itself. This also happens for a null URL
        // and when starting the mail or phone app throws.
        return false;
    }
}
