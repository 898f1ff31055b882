/*
 * Static factory that returns a new ProfileModule on every createPresenter call; the private
 * constructor keeps the class from being instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.profile.di;

public final class PresenterFactory {
    private PresenterFactory() {
    }

    public static ProfileModule createPresenter() {
        return new ProfileModule();
    }
}
