/*
 * Presenter contract for the topic list view, exposing a refresh action and a load-more action.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface TopicListPresenter extends MvpPresenter<TopicListView> {

    void refresh();

    void loadMore();
}
