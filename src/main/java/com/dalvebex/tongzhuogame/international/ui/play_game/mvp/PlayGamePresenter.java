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
 * methods push game, gift, hint or result state to the view. buildGameUrl, isGameReady and
 * playGamePresenter-style queries return values instead.
 */
public interface PlayGamePresenter extends MvpPresenter<PlayGameView> {

    void showGameTitle(String gameFriend);

    void showGameLoading();

    void showCountdown(long gameFriend);

    void showGameStart();

    boolean isGameReady(String gameFriend);

    void showGiftReward(long receiver, Gift gift, Long giftCount, int comboCount, String entry);

    void showGameImage(Context context, Bitmap bitmap);

    void showShareDialog(Context context, String artPath, boolean isSelf, String roomUrl);

    void addGameView(LinearLayout container, GameView webView);

    void addGameHint(LinearLayout container, String url);

    void showGameInfo(GameInfo info);

    void showGameInfoWithId(GameInfo gameInfo, String peerId);

    void showGameInfoWithTags(GameInfo game, String serverUrl, String localUrl);

    void showMultiGameResult(MultiGameResult gameResult);

    void setGameState(boolean gameInSync, long gameFriend);

    void hideGameLoading();

    void showGameReplay(GameInfo game, String gameFriend, String singleUrl);

    void showGameOver(String url);

    void showPlayerJoined(long roomId, String mode, String playerId);

    void showGameCard(GameInfo info);

    String buildGameUrl(String pid, String cid, String did);

    void fightResult(long fightId, String type);

    void showHint(String singleUrl, String serverUrl);

    void showJoinResult(String multiUrl, String serverUrl);

    void showLoadError(String gameFriend);

    void showUserCard(long gameFriend);

    void setMuted(boolean mute);
}
