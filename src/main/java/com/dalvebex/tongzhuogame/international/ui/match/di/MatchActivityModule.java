/*
 * Binds three presenter interfaces to their implementations for one activity scope. Each method
 * returns its argument unchanged, and @PerActivity makes the component share one result per
 * component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.match.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPairingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchActivityPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MatchActivityModule {
    @PerActivity
    @Provides
    MatchUserPresenter provideMatchUser(MatchUserPresenterImpl presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchPresenter provideMatchHelper(MatchPairingPresenterImpl presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    MatchActivityPresenter provideMatchPresenter(MatchPresenter presenter) {
        return presenter;
    }
}
