/*
 * Web view client for a GameView that answers each resource request from the game's local files
 * when GameView.localResource finds a match, and otherwise passes the request to the base client.
 * The URL string overload and the WebResourceRequest overload follow the same path.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.web_view;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.dalvebex.common.views.web_view.BaseWebView;

class CocosInterceptClient extends BaseWebView.BaseWebViewClient {
    final GameView gameView;

    CocosInterceptClient(GameView gameView) {
        // BaseWebViewClient is an inner class of BaseWebView, so it needs the GameView as its
        // enclosing instance.
        gameView.super();
        this.gameView = gameView;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse local = gameView.localResource(Uri.parse(url));
        if (local != null) {
            return local;
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse local = gameView.localResource(request.getUrl());
        if (local != null) {
            return local;
        }
        return super.shouldInterceptRequest(view, request);
    }
}
