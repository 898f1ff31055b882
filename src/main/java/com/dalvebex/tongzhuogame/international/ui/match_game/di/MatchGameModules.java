/*
 * Gives code outside this package a way to obtain the package-private MatchGameModule.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game.di;

public final class MatchGameModules {

  private MatchGameModules() {
  }

  public static MatchGameModule create() {
    return new MatchGameModule();
  }
}
