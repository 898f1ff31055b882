package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionInfo;

import java.util.List;

/**
 * Paged discussion list. Each batch carries a hasMore flag, and showEmpty is a separate call.
 */
public interface DiscussionListView extends MvpView {
    void showDiscussions(List<DiscussionInfo> result, boolean hasMore);

    void showMoreDiscussions(List<DiscussionInfo> result, boolean hasMore);

    void showEmpty();
}
