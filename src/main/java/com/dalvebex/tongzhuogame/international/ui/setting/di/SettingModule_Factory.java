/*
 * Creates SettingModule through its no-argument constructor; the private constructor prevents
 * instances of this class.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.di;

public final class SettingModule_Factory  {

  private SettingModule_Factory() {
  }

  public static SettingModule create() {
    return new SettingModule();
  }
}
