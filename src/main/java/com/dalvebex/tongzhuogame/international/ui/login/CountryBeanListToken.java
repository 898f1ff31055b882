/*
 * Subclasses Gson's TypeToken so that the full generic type List<CountryBean> survives erasure.
 * CountryCodePresenter passes its getType() to gson.fromJson when it parses the country list.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import com.google.gson.reflect.TypeToken;
import com.dalvebex.model.utils.CountryBean;

import java.util.List;

class CountryBeanListToken extends TypeToken<List<CountryBean>> {
    final CountryCodePresenter presenter;

    CountryBeanListToken(CountryCodePresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
