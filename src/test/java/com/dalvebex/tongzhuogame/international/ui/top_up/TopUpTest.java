/*
 * Checks the coin and VIP top-up page against billing in two modes: as installed, where a purchase
 * comes back unpaid, and with a paying store swapped in for one test. Each test signs up, then
 * registers itself on the app's event bus so that onTopUp records a top-up event in toppedUp. It
 * then builds the activity and calls the page fragment's rechargeCoins with the JSON its script
 * would send. Results are read from the fake server's order table, the web view's last evaluated
 * script, and the flag. webView finds the page's web view by a depth-first walk.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

import static com.dalvebex.tongzhuogame.international.ui.login.TestAccounts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.login.TestAccounts;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import java.util.concurrent.TimeUnit;

import com.android.billingclient.api.PaidStore;
import com.dalvebex.model.user_info.types.Self;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import java.util.concurrent.TimeUnit;

import com.android.billingclient.api.PaidStore;
import com.dalvebex.model.user_info.types.Self;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Buying coins or VIP on the top-up page: Google Play answers unpaid, so no order and no success reach anyone; with
 * a paying store (test code) the coin order reaches the server and the purchase is consumed.
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest {

    /**
     * Set only by onTopUp. JUnit makes a new instance for each test method, so it starts false and
     * the unpaid test's final assertion holds only if no event arrives.
     */
    private boolean toppedUp;

    /**
     * Receives the top-up event once this instance is registered on the bus.
     */
    @Subscribe
    public void onTopUp(TopUpPlaceholder event) {
        toppedUp = true;
    }

    @Test
    public void anUnpaidPurchaseMakesNoOrder() {
        TestAccounts.signUp("+12025550147", "secret1");
        AppLike.getInstance().appComponent().eventBus().register(this);
        // Two intents, one for coins and one built with the VIP legal page and the other given
        // arguments, go through the same checks in the loop.
        Intent coins = TopUpActivity.newIntent(AppLike.getContext());
        Intent vip = TopUpActivity.newIntent(AppLike.getContext(), "", WebUrls.vipLegalUrl(), 1);
        for (Intent intent : new Intent[]{coins, vip}) {
            FragmentActivity activity = Robolectric.buildActivity(TopUpActivity.class, intent).setup().get();
            GooglePayFragment page = (GooglePayFragment) activity.getSupportFragmentManager().findFragmentByTag("GooglePayFragment");
            // the page's script asks for a product
            page.rechargeCoins("{\"productId\":\"coins_60\",\"currencyCode\":\"USD\",\"price\":99}");
            // Advances the main looper by one second so that billing set-up and its callbacks run
            // before the checks.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            // billing was reached (its set-up ends the progress) and the page is left as it was
            assertFalse(page.isProgressShowing());
            WebView web = webView(activity.getWindow().getDecorView());
            assertNotNull(web);
            // String.valueOf turns a missing last script into the text null, so a page on which no
            // script ran also passes.
            assertFalse(String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("rechargeCoinsSuccess"));
        }
        assertFalse(toppedUp);
        // The order table stays empty for both pages.
        assertTrue(TestAppLike.sApi.table("coin_google_orders").isEmpty());
    }

    @Test
    public void aPaidCoinPurchaseIsOrderedAndConsumed() {
        Self self = TestAccounts.signUp("+12025550154", "secret1");
        AppLike.getInstance().appComponent().eventBus().register(this);
        // Swaps in the paying store for this test; the finally block removes it even when an
        // assertion fails.
        PaidStore.install();
        try {
            FragmentActivity activity = Robolectric.buildActivity(TopUpActivity.class,
                    TopUpActivity.newIntent(AppLike.getContext())).setup().get();
            GooglePayFragment page = (GooglePayFragment) activity.getSupportFragmentManager().findFragmentByTag("GooglePayFragment");
            page.rechargeCoins("{\"productId\":\"coins_60\",\"currencyCode\":\"USD\",\"price\":99}");
            // The web view is found before the wait so that its last script can be read
            // afterwards.
            WebView web = webView(activity.getWindow().getDecorView());
            // Blocks until the top-up event reaches onTopUp.
            waitFor(() -> toppedUp);

            // Takes the first stored order, which is expected to be this single purchase.
            JsonObject order = TestAppLike.sApi.table("coin_google_orders").values().iterator().next();
            assertEquals(self.uid(), order.get("uid").getAsLong());
            assertEquals("coins_60", order.get("product_id").getAsString());
            assertEquals("javascript:rechargeCoinsSuccess()", shadowOf(web).getLastEvaluatedJavascript());
        } finally {
            PaidStore.remove();
        }
    }

    /**
     * Depth-first search: returns view itself if it is a web view, null for a leaf that is not a
     * group, and otherwise the first match among its children in order.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
