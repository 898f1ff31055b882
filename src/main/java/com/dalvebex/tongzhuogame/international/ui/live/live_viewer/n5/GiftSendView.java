package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.MultiSend;

import java.util.List;

/**
 * Presenter side for gifting, following and send results; its view type is RoomView.
 */
public interface GiftSendView extends MvpPresenter<RoomView>{

    void showGiftDialog(Context context);

    void requestUsersInfo(List<Long> uids);
    void setFollowState(Long uid, boolean followed);
    void onUserFollowed(long uid);
    void onUserUnfollowed(long uid);
    void getIsOftenOnLook(long roomId);
    void requestFollowStates(List<Long> uids);

    void showToast(String msg);
    void setLiked(String trendId, boolean liked);

    void requestUserGifts(long uid);
    void sendGift(long roomId, Gift gift, long fromUserId, MultiSend dValue, Integer combo);
    /**
     * The overloads differ by MultiSend versus an int charm, and the positions of the two ids are
     * swapped.
     */
    void sendGift(long fromUserId, Gift gift, long roomId, int charm, Integer combo);
    void hideGiftPanel();
    void onSendResult(long globalId, String roomName, long type);

    void dismissGiftPanel();
}
