/*
 * View side of the profile editing screen, fed by an AvatarEditor presenter with self data, tags,
 * location, avatar, gender and signature rejection, plus progress and save-complete signals.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.user_info.types.UserTags;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;

/**
 * View driven by AvatarEditor. showAddress takes only province and city, though the matching
 * update takes three parts.
 */
public interface EditProfileView extends MvpView {

    void showSignatureIllegal();

    void onUserNameUpdated(String userName);

    void restoreNickName();

    void onUpdateFinished();

    void showSelfInfo(Self info);

    void showUserTags(UserTags userTags);

    void showLocation(Region region);

    void showAddress(String hometownProvince, String hometownCity);

    /**
     * Receives both an uploaded URL and a local path, the same two kinds of value a FeatureItem
     * holds.
     */
    void onFeatureImageUploaded(String imageUrl, String localPath);

    void showAvatar(String avatar);

    void hideProgress();

    void showSaveComplete();

    void showGender(int gender);
}
