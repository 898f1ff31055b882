/*
 * Returns a new TopUpModule on every create call; the class itself cannot be instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up.di;

public final class TopUpModuleFactory {

  private TopUpModuleFactory() {}

  public static TopUpModule create() {
    return new TopUpModule();
  }
}
