package com.dalvebex.tongzhuogame.international.ui.discussion_group.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter for the record screen; it loads hot and recent topics only.
 */
public interface DiscussionRecordPresenter extends MvpPresenter<DiscussionListView> {

    void loadHotTopics();

    void loadRecentTopics();
}
