/*
 * Display contract for a screen showing country entries, which arrive as a list of CountryBean
 * items.
 */
package com.dalvebex.tongzhuogame.international.ui.login.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.utils.CountryBean;

import java.util.List;

public interface CountryCodeView extends MvpView {

    void showCountryList(List<CountryBean> list);
}
