/*
 * Declares the billing operations a top-up presenter offers its TopUpView: product lookup,
 * purchase verification and consumption, restoring purchases and reconnecting billing.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up.vip;

import com.android.billingclient.api.Purchase;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface TopUpPresenter extends MvpPresenter<TopUpView> {
    void queryProducts();
    void onPurchaseVerified(Purchase purchase);
    void consumePurchase(Purchase purchase);
    void restorePurchases();
    void reconnectBilling();
}
