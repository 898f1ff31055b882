/*
 * Presenter contract for ProfileView with one action: submit a SelfUpdateParam profile change
 * together with a token string.
 */
package com.dalvebex.tongzhuogame.international.ui.login.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.user_info.types.SelfUpdateParam;

public interface ProfilePresenter extends MvpPresenter<ProfileView> {

    void updateProfile(SelfUpdateParam selfInfoUpdate, String token);
}
