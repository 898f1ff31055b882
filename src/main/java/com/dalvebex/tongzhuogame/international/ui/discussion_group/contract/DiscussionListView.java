/*
 * Receives paged discussion lists from a presenter: showDiscussions replaces the list,
 * appendDiscussions adds a page, showError reports failure, and last marks the final page.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.DiscussionInfo;

import java.util.List;

public interface DiscussionListView extends MvpView {

    void appendDiscussions(List<DiscussionInfo> discussions, boolean last);

    void showDiscussions(List<DiscussionInfo> discussions, boolean last);

    void showError();
}
