package com.dalvebex.tongzhuogame.international.ui.web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion.Boards;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An in-app page (the About screen's legal pages open this way) loads its URL in the app's web view; no URL closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void thePageLoadsItsUrlAndAMissingUrlClosesTheScreen() {
        String url = "https://static.app.company.example/default/userAgreement.html";
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), url)).setup().get();
        WebView webView = Boards.find(activity.findViewById(R.id.webViewContainer), WebView.class);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        assertTrue(Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), "")).create().get().isFinishing());
    }
}
