/*
 * Static access to a new FeedListModule; the factory itself cannot be instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.di;

public final class FeedListModuleFactory {
  public static FeedListModule create() {
    return new FeedListModule();
  }

  private FeedListModuleFactory() {
  }
}
