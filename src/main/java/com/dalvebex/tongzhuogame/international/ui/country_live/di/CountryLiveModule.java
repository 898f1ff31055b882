/*
 * Binds two presenter interfaces to their concrete presenters, each returned unchanged. Dagger
 * constructs the concrete presenter, and the PerActivity scope keeps one per component.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.country_live.AllCountriesPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLivePresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.CountryListPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.LiveRoomPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class CountryLiveModule {

    /**
     * Package-private, so only this package's component and factories can reach these methods.
     */
    @PerActivity
    @Provides
    CountryListPresenter provideInteractor(AllCountriesPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    LiveRoomPresenter providePresenter(CountryLivePresenter presenter) {
        return presenter;
    }
}
