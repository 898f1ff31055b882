/*
 * Declares the injection entry points for the big top notification activity and fragment and for
 * the top notification fragment with an icon. Game objects come from the listed modules and shared
 * objects from AppComponent, under the PerActivity scope.
 */
package com.dalvebex.tongzhuogame.international.ui.notify.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyActivity;
import com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyFragment;
import com.dalvebex.tongzhuogame.international.ui.notify.TopNotifyWithIconFragment;

import dagger.Component;

@PerActivity
@Component(
    modules = {
            CommonApiModule.class, ThirdPartyGameModule.class, GameModule.class
    },
    dependencies = AppComponent.class)
public interface NotifyComponent {

  void inject(BigTopNotifyFragment bigTopNotifyFragment);

  void inject(BigTopNotifyActivity bigTopNotifyActivity);

  void inject(TopNotifyWithIconFragment topNotifyWithIconFragment);
}
