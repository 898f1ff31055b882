/*
 * Binds each concrete edit presenter to the contract interface the screens use by returning the
 * presenter unchanged, so asking for the interface or the class gives the same object.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.LocationEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.ProfileEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.SignatureEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.VoiceChatPricePresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.AvatarEditor;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditSignaturePresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditWorthPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.LocationEditContract;

import dagger.Module;
import dagger.Provides;

@Module
public class EditProfileModule {

    /**
     * Scoped per activity, so every AvatarEditor request within one component gets the same
     * ProfileEditPresenter.
     */
    @PerActivity
    @Provides
    AvatarEditor provideAvatarEditor(ProfileEditPresenter presenter) {
        return presenter;
    }

    /**
     * Same pattern as above: SignatureEditPresenter is exposed as EditSignaturePresenter, once per
     * component.
     */
    @PerActivity
    @Provides
    EditSignaturePresenter provideNameEditor(SignatureEditPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    EditWorthPresenter provideSignatureEditor(VoiceChatPricePresenter presenter) {
        return presenter;
    }

    /**
     * No scope annotation: this returns whichever LocationEditPresenter the graph builds for the
     * request, and that is new each time.
     */
    @Provides
    LocationEditContract provideProfilePresenter(LocationEditPresenter presenter) {
        return presenter;
    }

}
