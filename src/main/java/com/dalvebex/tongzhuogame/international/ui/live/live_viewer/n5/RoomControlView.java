package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.game_live.FestivalData;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.MultiSend;

import java.io.File;
import java.util.List;

/**
 * Presenter side for seats, mic, room settings and gifts; its view type is SeatView.
 */
public interface RoomControlView extends MvpPresenter<SeatView> {
    void getCanRecommendTimes(long roomId);
    void setRoomBackground(long roomId, String fileName);
    void onRoomRefresh();

    void setMicState(long userId, String state, boolean enabled);

    void hideDigPanel();

    void setDigName(long roomId, String digName);

    void onRoomLeft(long roomId);

    void getIsOftenOnLook(long roomId);

    void onUsersLoaded(List<Long> uids);

    void closeDigGame(long roomId);

    void setManager(long targetUid, long roomId);

    void hideGiftPanel();

    void setRoomTitle(long targetUid, String title);

    void freeSeat(long seatId, String seatName);

    void getUserChannelStatus(int index, long seatId);
    void showRoomTip(String numAndHour);

    void sendMultiGift(long roomId, Gift gift, long toUserId, MultiSend dValue, Integer combo, long worldType);

    void sendGift(long fromUserId, Gift gift, long toUserId, int charm, Integer combo, long worldType);

    void recommendMyRoom(long roomId);

    void showRoomOwner();

    void onRoomClose();
    void onJoinRoom(long uid, String broadcast);
    void onKickResult(long uid, String roomName, long type);
    void onUserRemoved(long targetUid);
    void showFestival(FestivalData festivalData, boolean isScrolling);
    void onSeatLeft(long targetUid);
    void onMuteChanged(long targetUid);
    void onVoice(long targetUid);
    /**
     * Room property setters here take targetUid first and the new value second.
     */
    void setRoomCover(long targetUid, String coverUrl);

    void uploadFile(File file);

    void onVolumeChanged(long targetUid);

    void setSeatStatus(long targetUid, String s);

    void setRoomName(long targetUid, String s);
    void setRoomTheme(long targetUid, String s2);
    void setSeatName(long targetUid, String seatName);
}
