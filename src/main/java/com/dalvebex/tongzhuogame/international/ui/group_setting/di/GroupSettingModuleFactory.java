/*
 * Returns a new GroupSettingModule on every create call, and the private constructor blocks
 * instances.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.di;

public final class GroupSettingModuleFactory {
  public static GroupSettingModule create() {
    return new GroupSettingModule();
  }

  private GroupSettingModuleFactory() {
  }
}
