package com.dalvebex.tongzhuogame.international.ui.splash.startup;

/**
 * The splash presenter as the splash component provides it.
 */
public interface BaseSplashPresenter extends SplashPresenter {
}
