/*
 * Screen switches that a hosted fragment asks its host activity to make.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

public interface TeenagerModeCallback {

    void showSetPassword();

    void showClosePassword();

    void showStatus();
}
