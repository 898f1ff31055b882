/*
 * View callbacks for a paged list of posts: a first batch and further batches, each with a noMore
 * flag, plus a separate load failure call.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionInfo;

import java.util.List;

public interface DiscussionPostsView extends MvpView {
    void showDiscussions(List<DiscussionInfo> discussions, boolean noMore);

    void appendDiscussions(List<DiscussionInfo> discussions, boolean noMore);

    void onLoadFailed();
}
