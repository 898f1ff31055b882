/*
 * Adds no methods to FeedListPresenter; the feed fragments cast their presenter to this type.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;

public interface FeedPresenter extends FeedListPresenter {
}
