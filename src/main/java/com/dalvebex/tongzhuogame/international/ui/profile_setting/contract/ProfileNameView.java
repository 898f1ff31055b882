package com.dalvebex.tongzhuogame.international.ui.profile_setting.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Callbacks for showing the name, a name error, and save completion.
 */
public interface ProfileNameView extends MvpView {

    void showName(String name);

    void showNameError(String error);

    void onNameSaved();
}
