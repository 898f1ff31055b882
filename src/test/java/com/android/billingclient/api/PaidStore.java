/*
 * A billing client that answers every call as a successful store would. It posts each callback to
 * the main looper, so the callback runs only when a test drains that looper. install and remove
 * set and clear the inherited testStore hook with this class's constructor. A launched purchase is
 * added to owned, queryPurchases reports that list, and consumeAsync removes an entry by its
 * token.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Test code only: a Play Store that takes the payment. A launched purchase is paid and owned until consumed. Tests
 * install it before the screen builds its billing client and remove it after.
 */
public final class PaidStore extends BillingClient {

    /**
     * Static, so numbering continues across instances and ids stay distinct: the first launch gets
     * order GPA.1 and token paid-1, the second gets GPA.2 and paid-2.
     */
    private static int purchases;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private final List<Purchase> owned = new ArrayList<>();

    private PaidStore(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static void install() {
        testStore = PaidStore::new;
    }

    public static void remove() {
        testStore = null;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void startConnection(BillingClientStateListener setup) {
        // Setup is reported asynchronously, so the listener runs only after the main looper is
        // drained.
        main.post(() -> setup.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener details) {
        List<SkuDetails> list = new ArrayList<>();
        // Every requested SKU comes back as available, with the requested type.
        for (String sku : params.skusList) list.add(new SkuDetails(sku, params.skuType));
        main.post(() -> details.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int n = ++purchases;
        Purchase purchase;
        try {
            purchase = new Purchase("{\"orderId\":\"GPA." + n + "\",\"productId\":\"" + params.skuDetails.getSku()
                    + "\",\"purchaseToken\":\"paid-" + n + "\"}", "");
        } catch (JSONException e) {
            // The checked JSONException is wrapped because this override can't declare it.
            throw new IllegalStateException(e);
        }
        owned.add(purchase);
        // A snapshot of everything still owned, so a later consume doesn't change the list the
        // listener gets. Earlier purchases that were never consumed appear in it too.
        List<Purchase> bought = new ArrayList<>(owned);
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), bought));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(owned));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumed) {
        // Consuming an unknown or already consumed token reports ITEM_NOT_OWNED instead of OK.
        boolean had = owned.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        BillingResult result = new BillingResult(had ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, "");
        main.post(() -> consumed.onConsumeResponse(result, params.purchaseToken));
    }
}
