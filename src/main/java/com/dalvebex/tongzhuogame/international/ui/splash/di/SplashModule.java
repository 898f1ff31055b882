/*
 * Binds the injected SplashPresenter to the BaseSplashPresenter interface and scopes the binding
 * per activity, so each component hands out a single instance.
 */
package com.dalvebex.tongzhuogame.international.ui.splash.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.splash.startup.BaseSplashPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class SplashModule {

   @PerActivity
   @Provides
   BaseSplashPresenter providePresenter(com.dalvebex.tongzhuogame.international.ui.splash.SplashPresenter presenter) {
       return presenter;
   }
}
