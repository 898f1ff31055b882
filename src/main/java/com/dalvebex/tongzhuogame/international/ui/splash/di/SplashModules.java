/*
 * Gives code outside this package a way to create the package-private SplashModule, for example to
 * pass it to the component builder.
 */
package com.dalvebex.tongzhuogame.international.ui.splash.di;

public final class SplashModules {
  private SplashModules() {
  }

  public static SplashModule newModule() {
    return new SplashModule();
  }
}
