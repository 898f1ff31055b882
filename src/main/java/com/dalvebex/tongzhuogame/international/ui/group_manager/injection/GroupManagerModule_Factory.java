/*
 * Creates a new GroupManagerModule through its package-level constructor; the factory itself
 * cannot be instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.injection;

public final class GroupManagerModule_Factory {
  private GroupManagerModule_Factory() {}

  public static GroupManagerModule create() {
    return new GroupManagerModule();
  }
}
