package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

/**
 * The discussion list presenter's own names for the list contract: refreshPosts loads the first
 * page, loadMorePosts the next one.
 */
public interface DiscussionListContractPresenter extends DiscussionListPresenter {

    void refreshPosts();

    void loadMorePosts();

    @Override
    default void refresh() {
        refreshPosts();
    }

    @Override
    default void loadMore() {
        loadMorePosts();
    }
}
