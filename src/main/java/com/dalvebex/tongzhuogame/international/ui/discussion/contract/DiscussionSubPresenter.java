/*
 * Mosby presenter contract driving DiscussionSubView through refresh and loadMore paging calls.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface DiscussionSubPresenter extends MvpPresenter<DiscussionSubView> {
    void refresh();

    void loadMore();
}
