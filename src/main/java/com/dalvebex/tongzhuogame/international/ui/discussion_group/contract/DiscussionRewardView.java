/*
 * View contract for posting a discussion: it receives whether a reward may be offered, messages,
 * the end of progress with a success flag, a discussion to show, or a failed post check.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.discussion_group.CanRewardResult;
import com.dalvebex.model.discussion_group.DiscussionInfo;

public interface DiscussionRewardView extends MvpView {

    void onPostVerifyFailed();

    void showCanReward(CanRewardResult canRewardResult);

    void showMessage(String message);

    void stopProgress(boolean success);

    void showDiscussion(DiscussionInfo discussionInfo);
}
