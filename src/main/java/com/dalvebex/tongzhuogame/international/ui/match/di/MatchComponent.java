/*
 * Declares the activity-scoped injector for the match and matching screens. It depends on
 * AppComponent for app-wide objects, takes three modules, exposes three presenters and has one
 * inject overload per screen class. Its builder must receive an AppComponent before build, while
 * the three modules may be left to their defaults.
 */
package com.dalvebex.tongzhuogame.international.ui.match.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.match.MatchModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserAcitivity;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserFragment;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPairingActivity;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPairingFragment;
import com.dalvebex.tongzhuogame.international.ui.match.MatchResultActivity;
import com.dalvebex.tongzhuogame.international.ui.match.MatchResultFragment;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchActivityPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {MatchActivityModule.class, MatchModule.class, UserInfoModule.class})
public interface MatchComponent {
    // Returns the presenter subpackage's MatchPresenter, the one backed by
    // MatchPairingPresenterImpl.
    MatchPresenter getMatchHelper();

    MatchActivityPresenter getMatchPresenter();

    MatchUserPresenter getMatchUserPresenter();

    void inject(MatchUserAcitivity activity);

    void inject(MatchUserFragment fragment);

    void inject(MatchPairingActivity activity);

    void inject(MatchPairingFragment fragment);

    void inject(MatchResultActivity activity);

    void inject(MatchResultFragment fragment);
}
