// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient, the Sku API). It
// answers UNPAID: the connection sets up fine and a sku query returns the asked products, but a
// purchase flow always ends with USER_CANCELED and no purchase, no purchase is ever owned, and a
// consume finds nothing to consume. No Play Store is reached. Listeners are told on the main thread.
// Only test code (in this package, among the tests) may put a paying store in its place (testStore).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** A paying store that test code may set; the app and the stand-ins never set it. */
    static java.util.function.Function<PurchasesUpdatedListener, BillingClient> testStore;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void consumeAsync(ConsumeParams consumeParams, ConsumeResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null || listener == null || !pendingPurchases) {
                throw new IllegalArgumentException("Please provide a valid Context, a listener and enable pending purchases.");
            }
            return testStore != null ? testStore.apply(listener) : new UnpaidBillingClient(listener);
        }
    }

    private static final class UnpaidBillingClient extends BillingClient {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private volatile boolean ready;

        UnpaidBillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
        }

        private BillingResult notReady() {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // Readiness is set before the setup callback is posted, so isReady() is already true
            // when this returns, and onBillingServiceDisconnected is never called; the library
            // turns ready only once the Play service has bound.
            ready = true;
            mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            if (!ready) {
                mainHandler.post(() -> listener.onSkuDetailsResponse(notReady(), null));
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            // Every asked sku gets a product, even one the store does not offer; the library
            // leaves unknown skus out of its answer.
            for (String sku : params.skusList) {
                details.add(new SkuDetails(sku, params.skuType));
            }
            mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return notReady();
            }
            if (params.skuDetails == null) {
                return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "SKU can't be null.");
            }
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "No payment: the purchase was not made."), null));
            return new BillingResult(BillingResponseCode.OK, "");
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            if (!ready) {
                return new Purchase.PurchasesResult(notReady(), null);
            }
            return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<Purchase>());
        }

        @Override
        public void consumeAsync(ConsumeParams consumeParams, ConsumeResponseListener listener) {
            BillingResult result = ready
                    ? new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.")
                    : notReady();
            mainHandler.post(() -> listener.onConsumeResponse(result, consumeParams.purchaseToken));
        }
    }
}
