/*
 * Static entry point that builds a new LoginModule; the private constructor keeps the holder class
 * itself uninstantiable.
 */
package com.dalvebex.tongzhuogame.international.ui.login.di;

public final class LoginModuleFactory {
  private LoginModuleFactory() {}

  public static LoginModule newInstance() {
    return new LoginModule();
  }
}
