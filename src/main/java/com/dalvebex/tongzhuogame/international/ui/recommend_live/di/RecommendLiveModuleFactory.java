/*
 * Creates a default RecommendLiveModule, since the module needs no arguments.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live.di;

public final class RecommendLiveModuleFactory {
  private RecommendLiveModuleFactory() {}

  public static RecommendLiveModule create() {
    return new RecommendLiveModule();
  }
}
