/*
 * Static helper that returns a new UpgradeModule on each call.
 */
package com.dalvebex.tongzhuogame.international.ui.upgrade.di;

public final class UpgradeModules {
  private UpgradeModules() {}
  
  public static UpgradeModule create() {
    return new UpgradeModule();
  }
}
