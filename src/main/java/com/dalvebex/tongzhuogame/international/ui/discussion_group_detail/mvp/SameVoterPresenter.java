/*
 * Contract for a presenter of same voters, attached to a SameVoterView; both loads take a
 * discussion id and a user id.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface SameVoterPresenter extends MvpPresenter<SameVoterView> {
    void loadVoters(long discussionId, long userId);

    void loadMoreVoters(long discussionId, long userId);
}
