/*
 * Presenter contract for a RoomView. It loads gifts, admins, viewers, user and game info, red
 * envelopes and follow state, sends chat and gifts, and subscribes to socket messages; the
 * RoomView's show and on methods receive the results.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.MultiSend;

import java.util.List;

public interface GiftSendView extends MvpPresenter<RoomView>{

    void loadGiftList(Context context);

    void loadAdmins(List<Long> uids);
    void loadUserInfo(Long uid, boolean isOpponent);
    void loadTopGiftRank(long roomId);
    void loadRedEnvelopeInfo(long redEnvelopeId);
    void getIsOftenOnLook(long roomId);
    void loadViewers(List<Long> uids);

    void sendChatText(String text);
    void loadGameInfo(String gameId, boolean gameStarted);

    void loadFollowState(long uid);
    /**
     * The two sendGift overloads differ in taking a MultiSend value or an int charm, and they put
     * the room id and the sender id in opposite positions.
     */
    void sendGift(long roomId, Gift gift, long fromUserId, MultiSend dValue, Integer combo);
    void sendGift(long fromUserId, Gift gift, long roomId, int charm, Integer combo);
    void checkBackpackGifts();
    void followUser(long uid, String remarkName, long roomId);

    void subscribeWsMessages();
}
