/*
 * Mosby presenter contract for DiscussionListView, with refresh and loadMore paging calls.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface DiscussionListPresenter extends MvpPresenter<DiscussionListView> {
    void refresh();

    void loadMore();
}
