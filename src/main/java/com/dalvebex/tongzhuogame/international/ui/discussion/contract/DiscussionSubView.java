package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionInfo;

import java.util.List;

/**
 * Paged view for DiscussionSubPresenter. Batches carry a noMore flag, and onLoadFailed is a separate
 * call.
 */
public interface DiscussionSubView extends MvpView {
    void showDiscussions(List<DiscussionInfo> discussions, boolean noMore);

    void appendDiscussions(List<DiscussionInfo> discussions, boolean noMore);

    void onLoadFailed();
}
