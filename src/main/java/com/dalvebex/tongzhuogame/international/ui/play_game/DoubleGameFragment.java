/*
 * Runs a two-player game screen on top of PlayGameFragment. The overridden hooks choose how the
 * game URL is requested and set up the gift combo queue and bubble container after init. On exit
 * they post a result event carrying the opponent's uid and avatar, and they point the game view at
 * an unpacked local zip when that zip is already cached. Binding views also subscribes to friend
 * messages from the matched user. userCard is exposed to page JavaScript and opens a user info
 * dialog for the given uid.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.GiftBubbleContainer;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.GiftComboQueue;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.utils.gamecache.GameZipCache;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

import java.io.File;

public class DoubleGameFragment extends PlayGameFragment {

    @Override
    protected void requestGameUrl() {
        // A non-empty game server domain selects the domain-based load; a null or empty domain
        // falls back to the peer-based load by room id.
        if (!TextUtils.isEmpty(gameServerDomain)) {
            presenter.loadDoubleGame(gameInfo, roomId, gameServerDomain);
        } else {
            presenter.loadDoubleGameWithPeer(gameInfo, roomId);
        }
    }

    @Override
    protected void onAfterInit() {
        messageCache = new GiftComboQueue();
        giftQueue = new GiftBubbleContainer(mGiftAniContainer);
    }

    @Override
    protected void onGameExit(String gameExitEventName) {
        // matchUser is dereferenced without a null check, so it must be set before the game exits.
        eventBus.post(GameResultEvent.createWithFight(gameExitEventName, gameInfo.type(), gameModel, gameInfo.id(),
                fightId, matchUser.uid(), matchUser.avatar_url()));
    }

    @Override
    protected void startLocalGame() {
        // Local resources are set up only when the game has a zip URL and that zip is cached for
        // this game id; otherwise this method does nothing.
        if (!TextUtils.isEmpty(gameInfo.double_zip_url()) &&
                GameZipCache.getInstance().isZipCached(gameInfo.double_zip_url(), gameInfo.id())) {
            Uri uri = Uri.parse(gameInfo.double_url());
            String zipUrl = gameInfo.double_zip_url();
            // For a zip URL ending in "/game1.zip", zipName is "game1.zip" and the unpack folder
            // is "game1", the text before the first dot; a name with no dot makes substring throw.
            String zipName = zipUrl.substring(zipUrl.lastIndexOf('/') + 1);
            String zipUnpackPath = GameZipCache.getInstance().getCacheDir(gameInfo.id())
                    + File.separator + zipName.substring(0, zipName.indexOf('.'));
            String localHost = uri.getAuthority();
            String filePath = zipUnpackPath;
            String urlFilePath = uri.getPath();
            // Drops the last path segment, so a double_url path of "/games/g1/index.html" gives
            // "/games/g1" as the server path that maps onto the local folder.
            String urlServerPath = urlFilePath.substring(0, urlFilePath.lastIndexOf('/'));
            gameView.setLocalResource(localHost, filePath, urlServerPath);
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Runs after super.bindViews so the subscription starts only once the base views are
        // bound.
        drainGiftQueue();
    }

    protected void drainGiftQueue() {
        MatchUser user = matchUser;
        if (user != null) {
            presenter.subscribeFriendMessages(user.uid());
        }
    }

    @JavascriptInterface
    public void userCard(String uid) {
        // uid comes from page script as text; a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        UserInfoCarFragment.newInstance(Long.parseLong(uid), -1L, true, false, false).show(getChildFragmentManager(), "UserInfoCarFragment");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_double_game;
    }
}
