/*
 * View contract that receives the user's own profile and its counts. Feeds and follows arrive as
 * result objects, visitors and friends as int, and unread messages as a boxed Integer.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.feed.FeedsCount;
import com.dalvebex.model.user_info.types.FollowCountResult;
import com.dalvebex.model.user_info.types.Self;

public interface UserProfileView extends MvpView {

    void showSelf(Self selfResult);

    void showFeedCount(FeedsCount feedsCount);

    void showNewVisitorCount(int count);

    void showFollowCount(FollowCountResult followCountResult);

    void showUnreadMessageCount(Integer count);

    void showFriendCount(int count);
}
