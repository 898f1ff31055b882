/*
 * Declares what the teenager-mode graph offers: field injection into the activity and the password
 * fragment, plus a presenter lookup. App-wide objects come from AppComponent, bindings come from
 * the two listed modules, and PerActivity ties scoped bindings to one component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModeActivity;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModePasswordFragment;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.password.TeenagerModePresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {TeenagerModeModule.class, UserInfoModule.class})
public interface TeenagerModeComponent {

    void inject(TeenagerModeActivity activity);

    void inject(TeenagerModePasswordFragment fragment);

    TeenagerModePresenter presenter();
}
