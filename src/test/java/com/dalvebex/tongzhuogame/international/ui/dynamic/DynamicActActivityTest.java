/*
 * The first test resolves the VIP deep link into an intent, starts DynamicActActivity with it, and
 * reads the WebView's last loaded URL from Robolectric's shadow to find the uid and token. It
 * checks that the fragment itself is registered as the "TZ" JavaScript interface, then recomputes
 * the bridge's mac from its own output and the session's mac_key. The second test first marks the
 * app's page as loaded, then loads a page on another host, and expects getAuthParameters to return
 * null.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.push.DeepLinkRouter.DeepLinkPatterns;
import com.dalvebex.tongzhuogame.international.push.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.ui.discussion.Boards;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The VIP deep link opens the app's web page with the user's parameters; the page's bridge signs with the session. */
@RunWith(RobolectricTestRunner.class)
public class DynamicActActivityTest {

    @Test
    public void theVipLinkOpensTheSignedInUsersPageAndTheBridgeSignsWithTheSession() throws Exception {
        Self self = Users.signUp("viewer");
        Intent intent = DeepLinkRouter.resolve(RuntimeEnvironment.getApplication(), DeepLinkPatterns.VIP_URL, null);
        // The resolver must return an explicit component naming DynamicActActivity, not an
        // implicit action.
        assertEquals(DynamicActActivity.class.getName(), intent.getComponent().getClassName());

        DynamicActActivity activity = Robolectric.buildActivity(DynamicActActivity.class, intent).setup().get();
        DynamicActFragment page = (DynamicActFragment) activity.getSupportFragmentManager().findFragmentByTag("DynamicActFragment");
        WebView webView = Boards.find(page.getView(), WebView.class);
        // The shadow records the URL passed to the WebView without any network load, so its query
        // parameters can be read directly.
        Uri loaded = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        assertTrue(loaded.toString().startsWith(WebUrls.vipOpenUrl()));
        assertEquals(String.valueOf(self.uid()), loaded.getQueryParameter("uid"));
        assertEquals(self.token(), loaded.getQueryParameter("token"));
        // The comparison is by identity: the bridge object is the very fragment instance, not a
        // copy.
        assertTrue(shadowOf(webView).getJavascriptInterface("TZ") == page);

        // getAuthParameters returns a JSON string carrying timestamp, random_str and mac.
        JSONObject auth = new JSONObject(page.getAuthParameters(""));
        // The pairs are joined with no separator, and mac_key is appended before hashing. For
        // example, token t, timestamp 5 and random_str r give
        // "token=ttimestamp=5random_str=rmac_key=k", and its MD5 hex must equal mac.
        String signed = "token=" + self.token() + "timestamp=" + auth.getString("timestamp")
                + "random_str=" + auth.getString("random_str");
        assertEquals(DigestUtils.md5Hex(signed + "mac_key=" + self.mac_key()), auth.getString("mac"));
    }

    /** A link on the app's page to another site: the other site's page gets no session from the bridge. */
    @Test
    public void anotherSitesPageReachedFromTheAppsPageGetsNoSessionFromTheBridge() {
        Users.signUp("viewer");
        DynamicActActivity activity = Robolectric.buildActivity(DynamicActActivity.class,
                DynamicActActivity.newDecorationIntent(RuntimeEnvironment.getApplication(), WebUrls.vipOpenUrl())).setup().get();
        DynamicActFragment page = (DynamicActFragment) activity.getSupportFragmentManager().findFragmentByTag("DynamicActFragment");
        WebView webView = Boards.find(page.getView(), WebView.class);
        // This fires the page-finished callbacks for the app's URL first, so the navigation below
        // starts from a loaded app page.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl("https://www.youtube.com/watch?v=abc123");
        // Runs the main-looper tasks queued by the load, so any callbacks it posts run before the
        // bridge is asked.
        ShadowLooper.idleMainLooper();
        // On the other site's page the bridge returns null rather than a JSON string.
        assertNull(page.getAuthParameters(""));
    }
}
