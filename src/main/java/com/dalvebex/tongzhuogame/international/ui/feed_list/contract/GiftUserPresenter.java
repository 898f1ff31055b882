package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.user_info.types.FeedBusinessUser;

/**
 * Contract bound to GiftUserListPresenter in FeedListModule under PerActivity scope.
 */
public interface GiftUserPresenter extends MvpPresenter<GiftUserView> {

    void loadGiftUsers(String uid);

    void sendGiftToUser(FeedBusinessUser user, int giftId);

    void sendGiftWithMessage(FeedBusinessUser user, int giftId, String message);

    void refreshGiftUsers();
}
