/*
 * Declares what the profile-editing screens can obtain from an activity-scoped graph: field
 * injection for one activity and four fragments, and four presenter lookups typed by their
 * contract interfaces. Shared objects come from AppComponent, and five modules supply the rest;
 * DaggerEditProfileComponent implements it.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditSignatureFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditWorthFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.UpdateLocationFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.AvatarEditor;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditSignaturePresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditWorthPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.LocationEditContract;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {
        EditProfileModule.class, UserInfoModule.class, RegionModule.class, MultiMediaApiModule.class, CommonApiModule.class
})
public interface EditProfileComponent {

    // Each inject method writes into fields of an instance that already exists; it does not create
    // the screen.
    void inject(EditProfileActivity activity);

    void inject(EditProfileFragment fragment);

    void inject(EditSignatureFragment fragment);

    void inject(UpdateLocationFragment target);

    void inject(EditWorthFragment fragment);

    // Unscoped, unlike the three editor lookups below: each call yields a new presenter.
    LocationEditContract profilePresenter();

    AvatarEditor avatarEditor();

    EditSignaturePresenter nameEditor();

    EditWorthPresenter signatureEditor();
}
