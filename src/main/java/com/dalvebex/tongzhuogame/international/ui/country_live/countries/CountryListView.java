/*
 * View contract that receives country lists grouped as AreaCountries, or a separate empty-result
 * signal.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.countries;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.AreaCountries;

import java.util.List;

public interface CountryListView extends MvpView {
    void showCountries(List<AreaCountries> areaCountries);

    void showCountriesEmpty();
}
