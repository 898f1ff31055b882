/*
 * Presenter contract for the startup splash screen: log an intent's URI, react to the loaded Self,
 * and show the next page.
 */
package com.dalvebex.tongzhuogame.international.ui.splash.startup;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.user_info.types.Self;

public interface SplashPresenter extends MvpPresenter<SplashView> {

    void logIntentUri(Intent intent);

    void onSelfLoaded(Self self);

    void showNextPage(Intent intent);
}
