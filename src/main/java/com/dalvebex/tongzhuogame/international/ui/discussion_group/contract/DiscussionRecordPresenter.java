package com.dalvebex.tongzhuogame.international.ui.discussion_group.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter for the record screen; it loads the user's posts only.
 */
public interface DiscussionRecordPresenter extends MvpPresenter<DiscussionListView> {

    void loadPosts();

    void loadMorePosts();
}
