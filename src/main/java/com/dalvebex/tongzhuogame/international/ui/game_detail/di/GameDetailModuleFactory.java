/*
 * Static helper that returns a new GameDetailModule, which has no fields, on each call.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.di;

public final class GameDetailModuleFactory {
  /**
   * The private constructor blocks instantiation, leaving create() as the only entry.
   */
  private GameDetailModuleFactory() {}

  public static GameDetailModule create() {
    return new GameDetailModule();
  }
}
