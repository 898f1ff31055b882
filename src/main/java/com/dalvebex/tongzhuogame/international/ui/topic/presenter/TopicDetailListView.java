/*
 * View contract for a topic's feed, identical to the generic feed-list view.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.presenter;

import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListView;

public interface TopicDetailListView extends FeedListView {
}
