/*
 * Presenter contract with one parameterless sendCode action, attached to a CountryCodeView.
 */
package com.dalvebex.tongzhuogame.international.ui.login.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface SendCodePresenter extends MvpPresenter<CountryCodeView> {

    void sendCode();
}
