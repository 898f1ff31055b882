/*
 * Declares the per-activity dependency graph for the phone-binding screens, layered on
 * AppComponent with three modules. The activity and both fragments get their fields through
 * inject. The two presenters come from getters instead.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhoneActivity;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhoneFragment;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindFragment;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.BindPhonePresenter;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.ConfirmBindPresenter;

import dagger.Component;

@PerActivity
@Component(modules = {BindPhoneModule.class, UserInfoModule.class, CommonApiModule.class}, dependencies = AppComponent.class)
public interface BindPhoneComponent {

    void inject(BindPhoneActivity activity);

    void inject(BindPhoneFragment fragment);

    void inject(ConfirmBindFragment fragment);

    // Bound @PerActivity, so repeated calls on one component instance return the same presenter.
    BindPhonePresenter getBindPhonePresenter();

    ConfirmBindPresenter getConfirmBindPresenter();
}
