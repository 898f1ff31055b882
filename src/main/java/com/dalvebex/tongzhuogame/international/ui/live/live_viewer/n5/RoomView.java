/*
 * View contract that a GiftSendView presenter drives. It shows the viewer, the PK opponent,
 * admins, viewers, the gift list, game info, red envelopes, warnings and follow state, and it
 * receives raw socket messages and room-closed, leave-room and often-on-look events.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.List;

public interface RoomView extends MvpView{

    void showViewer(UserInfoModel userInfoModel);

    void showPkOpponent(UserInfoModel userInfoModel);

    void sendChatMessage(String text);

    void showGoldNotEnoughTips();

    void showGiftList(List<Gift> giftList);

    void showGameInfo(GameInfo gameInfo, boolean inited);

    void showAdmins(List<UserInfoModel> admins);

    void showViewers(List<UserInfoModel> allViewers);

    /**
     * Avatar URLs of the top gift givers, in rank order.
     */
    void showTopGiverAvatars(List<String> avatarUrls);
    void showBackpackGiftGuide(Integer type);
    void showSensitiveTextWarning(String text);

    /**
     * Messages arrive here as plain WsMessage values, and the implementing view decides what to do
     * with each type.
     */
    void onWsMessage(WsMessage wsMessage);

    void onRoomClosed();

    void onLeaveRoom();

    void onOftenOnLook();
    void showRedEnvelope(RedEnvelopesDetailInfo redEnvelopesDetailInfo);

    void setFollowing(boolean isFollowing);
}
