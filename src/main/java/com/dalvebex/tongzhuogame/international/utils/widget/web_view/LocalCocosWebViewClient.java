/*
 * Web view client installed by GameView.enableLocalCocosEngine. When a requested URL ends in
 * cocos2d-js-min.js and that file exists in the app's external files directory, it answers with
 * the local file instead of fetching it. Any other URL, or a failure to open the file, goes to the
 * base client. The WebResourceRequest overload differs only in also giving status 200 with reason
 * OK.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.web_view;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.views.web_view.BaseWebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

import timber.log.Timber;

class LocalCocosWebViewClient extends BaseWebView.BaseWebViewClient {
    final GameView gameView;

    LocalCocosWebViewClient(GameView gameView) {
        gameView.super();
        this.gameView = gameView;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (gameView.hasLocalCocosEngine(url)) {
            try {
                // The file can disappear between the existence check and this open. The resulting
                // FileNotFoundException is an IOException and is caught below.
                FileInputStream fileInputStream = new FileInputStream(new File(PathManager.externalFilesDir(gameView.getContext(), "") + "/cocos2d-js-min.js"));
                String mime = URLConnection.guessContentTypeFromStream(fileInputStream);
                Timber.d("replace local cocos game engine success");
                return new WebResourceResponse(mime, "utf-8", fileInputStream);
            } catch (IOException e) {
                // On failure the request is not intercepted and loads the normal way.
                Timber.e("replace local cocos game engine error");
            }
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (gameView.hasLocalCocosEngine(request.getUrl().toString())) {
            try {
                FileInputStream fileInputStream = new FileInputStream(new File(PathManager.externalFilesDir(gameView.getContext(), "") + "/cocos2d-js-min.js"));
                String mime = URLConnection.guessContentTypeFromStream(fileInputStream);
                Timber.d("replace local cocos game engine success");
                // This constructor form also carries a status code, a reason phrase and headers;
                // the headers are passed as null.
                return new WebResourceResponse(mime, "utf-8", HttpURLConnection.HTTP_OK, "OK", null, fileInputStream);
            } catch (IOException e) {
                Timber.e("replace local cocos game engine error");
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
