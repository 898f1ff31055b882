package com.dalvebex.tongzhuogame.international.ui.discussion_group.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * List presenter that combines paging with the hot and recent topic loads.
 */
public interface DiscussionGroupPresenter extends MvpPresenter<DiscussionListView> {

    void loadData();

    void loadMore();

    void loadHotTopics();

    void loadRecentTopics();
}
