/*
 * Presenter contract for a discussion list: the fragment calls loadData to refresh and loadMore
 * for a further page.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface DiscussionPresenter extends MvpPresenter<DiscussionListView> {

    void loadData();

    void loadMore();
}
