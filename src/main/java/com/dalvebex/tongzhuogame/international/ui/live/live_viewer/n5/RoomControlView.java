/*
 * Presenter contract for a SeatView in a seated voice room. It covers seat actions (take, free,
 * lock, mute, kick), room settings such as the background, password and managers, gift sending and
 * preloading, chat, festival files, audio playback, ranks and online users, and the socket message
 * subscription.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.game_live.FestivalData;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.MultiSend;

import java.io.File;
import java.util.List;

public interface RoomControlView extends MvpPresenter<SeatView> {
    void getCanRecommendTimes(long roomId);
    void muteSeat(long roomId, String seatId);
    void stopAudio();

    void takeSeat(long roomId, String seatId, boolean autoPick);

    void loadFestivalConfig();

    void setRoomBackground(long roomId, String pictureUrl);

    void loadFollowState(long uid);

    void getIsOftenOnLook(long roomId);

    void loadOnlineUsers(List<Long> uids);

    void closeDigGame(long roomId);

    void setManager(long targetUid, long roomId);

    void checkBackpackGifts();

    void uploadRoomBackground(long roomId, String imagePath);

    /**
     * Unlike the room-scoped seat actions, this one takes a numeric seat id first and a seat name
     * second, with no room id.
     */
    void freeSeat(long seatId, String seatName);

    /**
     * Takes an int index in front of the seat id.
     */
    void getUserChannelStatus(int index, long seatId);
    void sendChatText(String text);

    /**
     * Multi-target sends take a MultiSend value where the single-target sendGift takes an int
     * charm; both also take a worldType.
     */
    void sendMultiGift(long roomId, Gift gift, long toUserId, MultiSend dValue, Integer combo, long worldType);

    void sendGift(long fromUserId, Gift gift, long toUserId, int charm, Integer combo, long worldType);

    void recommendMyRoom(long roomId);

    void preloadGifts();

    void subscribeWsMessages();
    void unmuteSeatUser(long roomId, String seatId);
    void followUser(long uid, String remarkName, long roomId);
    void loadUserGiftWeekRank(long uid);
    void downloadFestivalFiles(FestivalData festivalData, boolean showWhenReady);
    void loadRedEnvelopeInfo(long redEnvelopeId);
    void loadChatInfo(long roomId);
    void takeAnySeat(long roomId);
    /**
     * Seat actions here take the room id first and the seat id second.
     */
    void unlockSeat(long roomId, String seatId);

    void playAudio(File file);

    void removeRoomPassword(long roomId);

    void unmuteSeat(long roomId, String seatId);

    void lockSeat(long roomId, String seatId);
    void muteSeatUser(long roomId, String seatId);
    void kickFromSeat(long roomId, String seatId);
}
