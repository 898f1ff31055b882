/*
 * Mosby presenter driving DiscussionPostsView, with refresh and loadMore paging calls.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface DiscussionPresenterHolder extends MvpPresenter<DiscussionPostsView> {
    void refresh();

    void loadMore();
}
