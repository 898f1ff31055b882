/*
 * Chrome client that turns JavaScript prompt calls from a GameView page into JsEvent objects for
 * the view's jsBridgeAction, instead of showing a dialog.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.web_view;

import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.dalvebex.common.views.web_view.BaseWebView;
import com.dalvebex.common.views.web_view.JsEvent;

class JsPromptChromeClient extends BaseWebView.BaseChromeClient {
    final GameView gameView;

    JsPromptChromeClient(GameView gameView) {
        gameView.super();
        this.gameView = gameView;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (!TextUtils.isEmpty(message) && gameView.jsBridgeAction != null) {
            // The prompt is confirmed before the event is sent, so the page's prompt call returns
            // without a dialog, and returning true marks it handled. An empty message, or no
            // listener, falls back to the base client.
            result.confirm();
            JsEvent jsEvent = JsEvent.of(message, defaultValue);
            gameView.jsBridgeAction.call(jsEvent);
            return true;
        } else {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }
}
