package com.dalvebex.tongzhuogame.international.ui.feed_notice.contract;

/**
 * The presenter type the feed notice component hands out; the screen talks to it through
 * {@link FeedNoticePresenter}.
 */
public interface FeedNoticePresenterIml extends FeedNoticePresenter {
}
