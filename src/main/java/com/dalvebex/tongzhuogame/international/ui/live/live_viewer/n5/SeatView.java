/*
 * View contract that a RoomControlView presenter drives for a seated room. It covers seat changes
 * through SeatInfo, chat, gift ranks, seat users, online count, festival playback, red envelopes
 * and recommend times. It also receives room lifecycle events (opened, closed, left, game start),
 * toggles for chat and gift input, and socket messages.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import android.util.Pair;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.ChatInfo;
import com.dalvebex.model.game_live.RecommendTimes;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.UserGiftRankInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.io.File;
import java.util.List;

public interface SeatView extends MvpView{
    /**
     * Three separate SeatInfo callbacks exist for a taken, refreshed or updated seat.
     */
    void onSeatTaken(SeatInfo seatInfo);

    void refreshSeat(SeatInfo seatInfo);

    void updateSeat(SeatInfo seatInfo);

    /**
     * The festival files: (zip file, audio file or null).
     */
    void playFestivalAnimation(Pair<File, File> festivalFiles);

    void showChat(ChatInfo chatInfo);
    void showGiftRankInfo(UserGiftRankInfo userGiftRankInfo);
    void showSeatUsers(List<UserInfoModel> userList);

    void sendChatMessage(String text);

    void showGoldNotEnoughTips();

    void showOnlineCount(Integer onlineCount);

    /**
     * A departure is identified by the user's uid, not by a SeatInfo.
     */
    void onSeatLeft(long targetUid);

    void showSensitiveTextWarning(String text);

    void showRedEnvelope(RedEnvelopesDetailInfo redEnvelopesDetailInfo);

    void onWsMessage(WsMessage wsMessage);

    void onRoomClosed();

    void onLeaveRoom();

    void onRoomOpened();

    void hideOfflineView();

    void onGameStart();

    void stopProgress(boolean isPositive);
    /**
     * Shows whether the current user follows the room owner.
     */
    void setFollowing(boolean isFollowing);
    /**
     * Chat and gift input are switched on and off independently.
     */
    void setChatEnabled(boolean enabled);
    void setGiftEnabled(boolean enabled);

    void showRecommendTimes(RecommendTimes recommendTimes);

    void setManagerUid(long uid);

    void onRoomPasswordRemoved(boolean success);

    void showBackpackGiftGuide(Integer resId);

    void onTakeSeatFailed(boolean autoPick);

    void applyVoiceStatus(SeatInfo seatInfo);

    void sendText(String content);

    void onUserInRoom();

    void onUserNotInRoom();

    void onOftenOnLook();
}
