/*
 * Adds nothing to FeedListView; it only names a separate view type.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

public interface SuperFeedListView extends FeedListView {
}
