package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionInfo;

import java.util.List;

/**
 * Paged view for DiscussionSubPresenter. Batches carry a hasMore flag, and showEmpty is a separate
 * call.
 */
public interface DiscussionSubView extends MvpView {
    void showDiscussions(List<DiscussionInfo> discussions, boolean hasMore);

    void showMoreDiscussions(List<DiscussionInfo> discussions, boolean hasMore);

    void showEmpty();
}
