/*
 * Declares no members of its own; it only extends FeedListView.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListView;

public interface NearbyFeedsView extends FeedListView {
}
