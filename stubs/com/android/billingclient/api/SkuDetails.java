// Stand-in for Google Play Billing (com.android.billingclient.api.SkuDetails): a product the
// stand-in BillingClient answers a query with.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }
}
