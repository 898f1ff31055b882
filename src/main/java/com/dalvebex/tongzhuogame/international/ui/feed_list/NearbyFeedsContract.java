package com.dalvebex.tongzhuogame.international.ui.feed_list;

import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListContract;

/**
 * The nearby moments presenter: refreshFeeds reloads the id list, loadNextPage loads the next page,
 * getSuperFeeds loads the super moments shown on top.
 */
public interface NearbyFeedsContract extends FeedListContract {
}
