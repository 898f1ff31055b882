/*
 * Declares the activity-scoped component contract: the five modules and the parent AppComponent
 * that supply its bindings, and the three entry points the screen uses. Bindings marked
 * PerActivity are shared within one component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveFragment;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp.RecommendLivePresenter;

import dagger.Component;

@Component(
  modules = {
    RecommendLiveModule.class,
    FeedApiModule.class,
    ThirdPartyGameModule.class,
    GameModule.class,
    UserInfoModule.class
  },
  dependencies = AppComponent.class
)
@PerActivity
public interface RecommendLiveComponent {

  // Populates the activity's injectable fields. The activity must call this before using those
  // fields.
  void inject(RecommendLiveActivity recommendLiveActivity);

  // Populates the fragment's injectable fields.
  void inject(RecommendLiveFragment recommendLiveFragment);

  // Returns the scoped presenter, which is the same instance on every call for a given component.
  RecommendLivePresenter getPresenter();
}
