/*
 * Public static helper that creates the package-private FeedNoticeModule for callers outside this
 * package.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice.di;

public final class FeedNoticeModules {

  private FeedNoticeModules() {
  }

  /** Proxies {@link FeedNoticeModule#FeedNoticeModule}. */
  public static FeedNoticeModule newFeedNoticeModule() {
    return new FeedNoticeModule();
  }
}
