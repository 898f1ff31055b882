package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

/**
 * Adds the topic strip load to FeedListPresenter.
 */
public interface SuperFeedListPresenter extends FeedListPresenter {

    void loadTopics();
}
