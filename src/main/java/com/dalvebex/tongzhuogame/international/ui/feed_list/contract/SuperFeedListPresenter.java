package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

/**
 * Adds no methods, so any change to FeedListPresenter applies here as well.
 */
public interface SuperFeedListPresenter extends FeedListPresenter {
}
