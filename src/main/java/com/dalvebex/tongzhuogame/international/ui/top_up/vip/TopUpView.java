/*
 * Callbacks a top-up presenter uses to drive its screen: a string-resource message, a loading
 * state, a verified purchase and a created order with its info.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up.vip;

import androidx.annotation.StringRes;

import com.android.billingclient.api.Purchase;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.top_up.VipOrdersInfo;

public interface TopUpView extends MvpView {
    void showMessage(@StringRes int message);

    void onPurchaseVerified(Purchase purchase);

    void showLoading();

    void onOrderCreated(Purchase purchase, VipOrdersInfo info);
}
