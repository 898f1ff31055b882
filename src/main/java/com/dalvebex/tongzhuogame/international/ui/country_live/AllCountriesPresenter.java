/*
 * Presenter for the all-countries list: it fetches every country from ScreenLiveApi and hands the
 * result to the attached CountryListView, returning the EventBus passed at construction to
 * BaseEventPresenter through getEventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.CountryListPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.CountryListView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class AllCountriesPresenter extends BaseEventPresenter<CountryListView> implements CountryListPresenter {
    private final EventBus eventBus;
    private final ScreenLiveApi api;

    @Inject
    AllCountriesPresenter(EventBus eventBus, ScreenLiveApi api) {
        this.eventBus = eventBus;
        this.api = api;

    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void getAllCountries() {
        // The subscription is registered with addSubscription; a result arriving after the view
        // detaches is dropped by the filter, while a failed request shows the empty state instead
        // of a list.
        addSubscription(api.getAllCountries()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(s -> isViewAttached())
                .subscribe(countries -> getView().showCountries(countries), e -> getView().showCountriesEmpty()));
    }
}
