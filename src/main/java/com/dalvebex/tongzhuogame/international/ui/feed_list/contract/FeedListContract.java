package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

/**
 * The moments list presenter as its implementation declares it: the {@link FeedListPresenter}
 * contract.
 */
public interface FeedListContract extends FeedListPresenter {
}
