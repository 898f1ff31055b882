/*
 * Client for PayWebView that keeps navigation inside the view, except for links with the gojek,
 * upi or momo schemes. Those go to an installed app that can open them, or to a browser fallback
 * URL.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.web_view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.dalvebex.common.views.web_view.BaseWebView;

import java.net.URISyntaxException;

class PayUrlWebViewClient extends BaseWebView.BaseWebViewClient {

    final PayWebView payWebView;

    PayUrlWebViewClient(PayWebView payWebView) {
        payWebView.super();
        this.payWebView = payWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("gojek://")
                || url.startsWith("upi://")
                || url.startsWith("momo://")) {

            try {
                final Context context = view.getContext();
                // The link is parsed as an intent URI. A parse error skips this branch, and the
                // URL then loads in the view.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                if (intent != null) {
                    // Adding BROWSABLE and clearing the component and selector means the link can
                    // only reach activities that accept browsable intents, not a component named
                    // in the URI.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    view.stopLoading();
                    PackageManager packageManager = context.getPackageManager();
                    ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // If no activity matches, the browser_fallback_url extra opens in a browser
                    // when it is present. If neither exists, the link goes nowhere, but true is
                    // still returned.
                    if (info != null) {
                        context.startActivity(intent);
                    } else {
                        String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                        if (fallbackUrl != null) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)));
                        }
                    }
                    return true;
                }
            } catch (URISyntaxException e) {
                //not a uri
            }
        }
        // Every other URL, and any link that failed to parse, loads in this same view. Returning
        // true stops the web view's own handling, so the URL is not loaded twice.
        view.loadUrl(url);
        return true;
    }


}
