/*
 * Presenter contract for switching teenager mode on or off with a password, attached to a
 * TeenagerModeView.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode.password;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface TeenagerModePresenter extends MvpPresenter<TeenagerModeView> {

    void openTeenagerMode(String password);

    void closeTeenagerMode(String password);
}
