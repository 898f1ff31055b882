/*
 * View side of the topic list: shows a page of topics, flagged as refresh or not and as last page
 * or not, or an error.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.topic.TopicInfo;

import java.util.List;

public interface TopicListView extends MvpView {

    void showTopicList(List<TopicInfo> topicInfos, boolean isRefresh, boolean isLastPage);

    void showError(boolean isRefresh);
}
