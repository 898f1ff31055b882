/*
 * Contract the game screen uses to drive its presenter: voice calls with the game friend, gift
 * sending and gift or friend message subscriptions, screenshots and sharing, loading single,
 * double or multi-player games, and reporting results, play records and fights. The concrete class
 * is bound to this interface in PlayGameModule.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.mvp;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.types.MultiGameResult;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.tongzhuogame.international.utils.widget.web_view.GameView;

/**
 * Presenter for the game screen, attached to a PlayGameView through Mosby's lifecycle. Most
 * methods push game, gift, hint or result state to the view. getLocationName, isFollowing and
 * playGamePresenter-style queries return values instead.
 */
public interface PlayGamePresenter extends MvpPresenter<PlayGameView> {

    /**
     * The friend id is a String here but a long in answerGameVoiceCall, setGameState and
     * subscribeFriendMessages.
     */
    void startGameVoiceCall(String gameFriend);

    void subscribeGiftMessages();

    void answerGameVoiceCall(long gameFriend);

    void subscribeCallState();

    boolean isFollowing(String uid);

    /**
     * giftCount is a boxed Long, so the type admits null, unlike comboCount.
     */
    void sendGameGift(long receiver, Gift gift, Long giftCount, int comboCount, String entry);

    void saveImageToGallery(Context context, Bitmap bitmap);

    void showShareDialog(Context context, String artPath, boolean isSelf, String roomUrl);

    void captureGameScreenshot(LinearLayout container, GameView webView);

    void saveScreenshotFromUrl(LinearLayout container, String url);

    void loadSingleGame(GameInfo info);

    void loadDoubleGameWithPeer(GameInfo gameInfo, String peerId);

    void loadDoubleGameFromServer(GameInfo game, String serverUrl, String localUrl);

    void uploadMultiGameResult(MultiGameResult gameResult);

    void setGameState(boolean gameInSync, long gameFriend);

    void endGameCall();

    void loadDoubleGame(GameInfo game, String gameFriend, String singleUrl);

    void shortenShareUrl(String url);

    void postPlayRecord(long uid, String gameId, String gameMode);

    void loadMultiGame(GameInfo info);

    String getLocationName(String country, String province, String city);

    void fightResult(long fightId, String type);

    void fetchRoomInfo(String singleUrl, String serverUrl);

    void fetchRoomInfoWithId(String multiUrl, String serverUrl);

    void addFollowing(String uid);

    void subscribeFriendMessages(long gameFriend);

    void setMuted(boolean mute);
}
