/*
 * Runs a single-player game screen on top of PlayGameFragment. It supplies its own layout and asks
 * the presenter to load the single-game variant. On exit it posts the score as a GameResultEvent.
 * When the game zip is already cached, it points the game view at the unpacked local copy instead
 * of the remote one.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.utils.gamecache.GameZipCache;

import java.io.File;

public class SinglePlayGameFragment extends PlayGameFragment {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_single_game;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void requestGameUrl() {
        presenter.loadSingleGame(gameInfo);
    }

    @Override
    protected void onGameExit(String score) {
        // The score becomes the event's value. The gameModel field from the parent fills
        // game_model, which must not be null, or build() throws IllegalStateException.
        eventBus.post(GameResultEvent.create(score, gameInfo.type(), gameModel, gameInfo.id()));
    }

    @Override
    protected void startLocalGame() {
        // Only loads from the local cache when the game zip was already downloaded
        if (!TextUtils.isEmpty(gameInfo.single_zip_url()) &&
                GameZipCache.getInstance().isZipCached(gameInfo.single_zip_url(), gameInfo.id())) {
            Uri singleUri = Uri.parse(gameInfo.single_url());
            // Keeps the file name after the last slash of the zip URL. For example, a URL ending
            // in /pkg/game.zip gives game.zip, and the folder below becomes cacheDir + separator +
            // game.
            String zipName = gameInfo.single_zip_url().substring(gameInfo.single_zip_url().lastIndexOf('/') + 1);
            // indexOf('.') cuts at the first dot, so a.b.zip gives folder a. A name with no dot
            // makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
            String localPath = GameZipCache.getInstance().getCacheDir(gameInfo.id())
                    + File.separator + zipName.substring(0, zipName.indexOf('.'));
            // Passes the host of single_url, the local folder, and the URL path up to but not
            // including its last slash. For example, the path /g/1/index.html gives /g/1.
            gameView.setLocalResource(singleUri.getAuthority(), localPath, singleUri.getPath().substring(0, singleUri.getPath().lastIndexOf('/')));
        }
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // Runs after super.bindViews, so 200 replaces any exitDelay the parent set there.
        exitDelay = 200;
    }
}
