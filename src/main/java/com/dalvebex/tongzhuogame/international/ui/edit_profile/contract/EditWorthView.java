/*
 * View for the price screen, told of saved and changed int amounts.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface EditWorthView extends MvpView {

    void onPriceSaved(int credit);

    void onPriceChanged(int sum);
}
