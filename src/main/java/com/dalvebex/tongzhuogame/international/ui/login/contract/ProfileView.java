/*
 * Profile-update outcome callbacks: success, or failure carrying an int message id.
 */
package com.dalvebex.tongzhuogame.international.ui.login.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ProfileView extends MvpView {

    void onUpdateSuccess();

    void showError(int msgId);
}
