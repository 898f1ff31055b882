/*
 * Game web view that can serve requests for one host and path prefix from a local directory, and
 * that passes JavaScript prompt messages to a listener. Its chrome client forwards prompts to
 * jsBridgeAction, and its intercept client calls localResource for each request. setLocalResource
 * must supply the host, directory and prefix before any request can match. enableLocalCocosEngine
 * swaps in a client that serves a locally stored cocos2d-js-min.js instead, and pages get no file
 * or content access.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.web_view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.views.web_view.JsEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;

import rx.functions.Action1;

public class GameView extends SystemWebView {

    /**
     * Package-visible so that JsPromptChromeClient can read it. It is cleared on detach and on
     * destroy, after which prompts fall back to default handling.
     */
    Action1<JsEvent> jsBridgeAction;
    private String localHost;
    private String localPath;
    private String serverPath;

    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WebChromeClient createChromeClient() {
        return new JsPromptChromeClient(this);
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new CocosInterceptClient(this);
    }

    @Override
    protected void applyWebSettings() {
        super.applyWebSettings();
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowContentAccess(false);
    }

    @Override
    public void destroy() {
        jsBridgeAction = null;
        super.destroy();
    }

    public void enableLocalCocosEngine() {
        // Caching is switched off first. The client set here then replaces the previous one, so
        // from now on requests go through the engine-file check instead of localResource.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setAppCacheEnabled(false);
        setWebViewClient(new LocalCocosWebViewClient(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        jsBridgeAction = null;
        super.onDetachedFromWindow();
    }

    public void setLocalResource(String localHost, String localPath, String serverPath) {
        this.localHost = localHost;
        this.localPath = localPath;
        this.serverPath = serverPath;
    }

    /**
     * The file under localPath for a request to localHost under serverPath (the rest of the path
     * kept), or null when the request is not one of them or the file is missing.
     */
    final WebResourceResponse localResource(Uri uri) {
        // Example: with localHost "h", serverPath "/g" and localPath "/data/res", a request to
        // h/g/js/a.js maps to /data/res/js/a.js.
        String path = uri.getPath();
        if (localHost == null || !TextUtils.equals(localHost, uri.getAuthority()) || path == null
                || !path.startsWith(serverPath)) {
            return null;
        }
        File file = new File(localPath + path.substring(serverPath.length()));
        if (!file.isFile()) {
            return null;
        }
        try {
            String root = new File(localPath).getCanonicalPath();
            // Both paths are made canonical and the root gets a trailing separator. So a path
            // whose ".." parts lead outside localPath, or into a sibling such as /data/resx,
            // returns null.
            if (!file.getCanonicalPath().startsWith(root.endsWith(File.separator) ? root : root + File.separator)) {
                return null;
            }
            // The MIME type comes from the file name's extension and is null for extensions that
            // are not recognised.
            return new WebResourceResponse(URLConnection.guessContentTypeFromName(file.getName()), "utf-8",
                    new FileInputStream(file));
        } catch (IOException e) {
            // An error while resolving paths or opening the file gives null, which lets the
            // request load normally.
            return null;
        }
    }

    public void setJsBridgeAction(Action1<JsEvent> jsBridgeAction) {
        this.jsBridgeAction = jsBridgeAction;
    }

    public void disableAppCacheUnlessForced(String url, String userAgent, String contentDisposition) {

        // If this preference is true, the app cache setting is left unchanged; otherwise the app
        // cache is turned off.
        boolean forceRemoteServer = PreferenceUtils2.getBoolean("force_remote_server", false);

        if (!forceRemoteServer) {
            getSettings().setAppCacheEnabled(false);
        }
    }

    final boolean hasLocalCocosEngine(String url) {
        // Returns true only when the URL ends with the engine file name and a file of that name
        // exists at the top of the app's external files directory. The URL's host and path play no
        // part.
        if (!TextUtils.isEmpty(url) && url.endsWith("cocos2d-js-min.js")) {
            File localCocos = new File(PathManager.externalFilesDir(getContext(), "") + "/cocos2d-js-min.js");
            return localCocos.exists();
        }
        return false;
    }
}
