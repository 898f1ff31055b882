/*
 * Creates FeedModule instances; the private constructor keeps this holder from being instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.di;

public final class FeedModule_Factory {
  private FeedModule_Factory() {
  }

  public static FeedModule create() {
    return new FeedModule();
  }
}
