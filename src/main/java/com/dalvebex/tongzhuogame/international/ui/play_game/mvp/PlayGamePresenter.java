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

    void showGameTitle(String title);

    void showGameLoading();

    void showCountdown(long startTime);

    void showGameStart();

    boolean isGameReady(String name);

    void showGiftReward(long userId, Gift gift, Long time, int status, String hintWords);

    void showGameImage(Context context, Bitmap bitmap);

    void showShareDialog(Context context, String url, boolean isLiving, String screenShotPath);

    void addGameView(LinearLayout rootConstraintLayout, GameView mGameView);

    void addGameHint(LinearLayout rootConstraintLayout, String name);

    void showGameInfo(GameInfo gameInfo);

    void showGameInfoWithId(GameInfo gameInfo, String roomId);

    void showGameInfoWithTags(GameInfo gameInfo, String mode, String url);

    void showMultiGameResult(MultiGameResult result);

    void setGameState(boolean isReady, long hostId);

    void hideGameLoading();

    void showGameReplay(GameInfo gameInfo, String fightId, String videoUrl);

    void showGameOver(String gameId);

    void showPlayerJoined(long userId, String game_is_ready, String game_is_ready1);

    void showGameCard(GameInfo mGameInfo);

    String buildGameUrl(String timestamp, String token, String roomId);

    void fightResult(long runElaClsId, String _token);

    void showHint(String game_hint, String game_hint_words);

    void showJoinResult(String game_hint, String game_hint_words);

    void showLoadError(String game_load_error);

    void showUserCard(long userId);

    void setMuted(boolean mute);
}
