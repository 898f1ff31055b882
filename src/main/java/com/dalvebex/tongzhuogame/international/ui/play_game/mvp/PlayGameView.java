/*
 * Callbacks the presenter uses to push results back to the game screen: a shortened URL,
 * screenshot outcomes, an accepted voice call, room and gift details, a saved file, a game URL to
 * load, room readiness and a game URL error. getActivity hands the presenter an Activity to work
 * with.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.mvp;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game.GameRoomInfo;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import java.io.File;

public interface PlayGameView extends MvpView {

    void onShortUrlResult(String shortUrl);

    void onScreenshotFailed();

    void onVoiceCallAccepted();

    void showRoomInfo(GameRoomInfo gameRoomInfo);

    void showRoomInfoWithId(GameRoomInfo gameRoomInfo, String roomId);

    void showGiftInfo(GiftInfo giftInfo);

    void showGiftSender(GiftInfo giftInfo, UserInfoModel userInfoModel);

    void showSavedFile(boolean isSave, File file, String shareContent);

    void onScreenshotSaved(String screenshotPath, String plainScreenshotPath);

    Activity getActivity();

    void loadGame(String url);

    void setRoomReady(boolean ready);

    void showGameUrlError();
}
