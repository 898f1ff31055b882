/*
 * Presenter contract for loading and saving a remark string tied to another user's id, reporting
 * back through ProfileNameView.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface ProfileNamePresenter extends MvpPresenter<ProfileNameView> {

    void loadUserRemark(long uid);

    void saveUserRemark(long otherUid, String remark);
}
