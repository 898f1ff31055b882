/*
 * Declares the object graph for the top-up and accessor-list screens, drawn from the listed
 * modules plus an AppComponent that must be supplied. Five inject methods fill fields in the
 * listed activities and fragments, and two getters expose presenters that are held once per
 * component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.visitor.VisitorModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.top_up.GooglePayFragment;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.vip.TopUpPresenter;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListActivity;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListFragment;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListModule;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListPresenter;

import dagger.Component;

@PerActivity
@Component(
        modules = {
                TopUpModule.class,
                CommonApiModule.class,
                UserInfoModule.class,
                ThirdPartyGameModule.class,
                GameModule.class,
                VipApiModule.class,
                GroupModule.class,
                AccessorListModule.class,
                VisitorModule.class
        },
        dependencies = AppComponent.class)
public interface TopUpComponent {
    void inject(TopUpActivity activity);

    void inject(GooglePayFragment fragment);

    // Returns the same wrapped presenter on every call to one component instance.
    TopUpPresenter getHelper();

    void inject(AuthDialogFragment authDialogFragment);

    void inject(AccessorListActivity accessorListActivity);

    void inject(AccessorListFragment accessorListFragment);

    // Like getHelper, this returns one shared presenter per component instance.
    AccessorListPresenter getAccessorListPresenter();
}
