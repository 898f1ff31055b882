package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.user_info.types.FeedBusinessUser;

import java.util.List;

/**
 * The user count arrives separately from the list, through showGiftUserCount.
 */
public interface GiftUserView extends MvpView {

    void showGiftUsers(List<FeedBusinessUser> users, boolean isRefresh);

    void showGiftUserCount(int count);

    void onGiftSent(int giftId);
}
