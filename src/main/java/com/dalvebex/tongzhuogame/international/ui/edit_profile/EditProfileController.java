package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;

/**
 * Must be implemented by the activity that hosts the edit-profile fragments; it switches between
 * them.
 */
public interface EditProfileController {

    void editSignature(String signature);

    void editWorth(boolean userHideCapital);

    void updateLocation(Region region);

    void leafOfLocation(Region me, Region select);

    void parentOfLocation();

    void finishUpdateLocation();

    void popBackStack();

    void perfectInfoSuccess();
}
