/*
 * Presenter contract for the profile editing screen, attached to an EditProfileView through
 * Mosby's MvpPresenter. Each update method takes one edited field or a small group of fields, and
 * saveProfile is declared separately from all of them.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import java.util.List;

public interface AvatarEditor extends MvpPresenter<EditProfileView> {

    void updateNickname(String nickname);

    void updateSignature(String signature);

    void loadRegion(String country, String province, String city);

    void updateHometown(String hometown_province, String hometown_city, String hometown_region);

    void updateAboutMe(String height, String weight, String constellation);

    void updateGender(int gender);

    void updateTimestamp(long timestamp);

    void updateTags(List<String> tagIds);

    void updateAvatar(String avatar);

    void saveProfile();

    void updateUserName(String userName);

    void voiceChatPrice(long price);
}
