/*
 * Callbacks the view receives after a teenager-mode change succeeds or fails.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode.password;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface TeenagerModeView extends MvpView {

    void onTeenagerModeChanged();

    void onTeenagerModeChangeFailed();

}
