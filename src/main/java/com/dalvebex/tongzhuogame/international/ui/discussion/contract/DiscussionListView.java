package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionInfo;

import java.util.List;

/**
 * Paged discussion list. Each batch carries an isLastPage flag, and showLoadError is a separate call.
 */
public interface DiscussionListView extends MvpView {
    void setDiscussions(List<DiscussionInfo> discussionList, boolean isLastPage);

    void appendDiscussions(List<DiscussionInfo> data, boolean isLastPage);

    void showLoadError();
}
