/*
 * Declares the match-game injection scope: the screen's activity and fragment can be injected and
 * its presenter fetched, with AppComponent supplying shared objects and the listed modules
 * supplying the rest. Because the component is @PerActivity, its scoped bindings, such as the
 * presenter, live as long as one component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.privilege.PrivilegeApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameFragment;
import com.dalvebex.tongzhuogame.international.ui.match_game.contract.MatchGamePresenter;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class, 
    modules = {
        MatchGameModule.class,
        UserInfoModule.class,
        CommonApiModule.class,
        CountLimitModule.class,
        PrivilegeApiModule.class,
        GameModule.class
    }
)
public interface MatchGameComponent {

  void inject(MatchGameActivity matchGameActivity);

  void inject(MatchGameFragment matchGameFragment);

  // Returns the same presenter on every call to one component instance.
  MatchGamePresenter getPresenter();
}
