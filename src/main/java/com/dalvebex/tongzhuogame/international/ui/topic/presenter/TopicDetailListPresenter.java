/*
 * Presenter contract for a topic's feed, adding nothing to the generic feed-list presenter
 * contract.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.presenter;

import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;

public interface TopicDetailListPresenter extends FeedListPresenter {
}
