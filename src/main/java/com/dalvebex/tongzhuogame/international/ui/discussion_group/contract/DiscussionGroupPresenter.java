package com.dalvebex.tongzhuogame.international.ui.discussion_group.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * List presenter that combines comment paging with post paging.
 */
public interface DiscussionGroupPresenter extends MvpPresenter<DiscussionListView> {

    void loadData();

    void loadMore();

    void loadPosts();

    void loadMorePosts();
}
