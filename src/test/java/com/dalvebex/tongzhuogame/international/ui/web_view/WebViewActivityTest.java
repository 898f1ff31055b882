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

/** An in-app page (the About screen's legal pages open this way) loads its URL in the app's web view; no URL closes it; a game's tutorial page. */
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

    /** A game's tutorial page (the game detail's right button opens it): it loads, and the title bar's back closes it. */
    @Test
    public void aTutorialPageLoadsAndItsBackButtonClosesIt() {
        String url = "https://static.app.company.example/games/tutorial.html";
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class, WebPageActivity.newIntent(url)).setup().get();
        assertEquals(url, shadowOf(Boards.find(activity.findViewById(R.id.root), WebView.class)).getLastLoadedUrl());
        activity.findViewById(R.id.mTitleBar).findViewById(R.id.mLeftButton).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A page's phone link opens the dialer and the page stays as it was (no error page for the tel: scheme). */
    @Test
    public void aPhoneLinkOpensTheDialerAndThePageStays() {
        String url = "https://static.app.company.example/games/tutorial.html";
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class, WebPageActivity.newIntent(url)).setup().get();
        WebView webView = Boards.find(activity.findViewById(R.id.root), WebView.class);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086"));
        assertEquals("tel:10086", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
