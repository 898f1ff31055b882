/*
 * Presenter contract whose single call fetches all countries for its CountryListView.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.countries;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface CountryListPresenter extends MvpPresenter<CountryListView> {
    void getAllCountries();
}
