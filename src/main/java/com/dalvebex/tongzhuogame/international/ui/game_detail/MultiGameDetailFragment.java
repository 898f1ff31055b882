/*
 * Multiplayer variant of the game detail screen. It reuses GameDetailFragment's views and
 * presenter and adds its own layout and progress indicator. Bus events drive reloads: a language
 * selection reloads game data, and a multi-mode game result reloads talent. startVoiceMatch
 * launches a game through GameLauncher in "multi" mode. Unless SdkModule.skipGameCache is set, it
 * first makes sure GameZipCache holds the game's zip, and the progress indicator stands in for the
 * match view while the zip downloads.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.ui.game_detail.model.GameName;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.ui.play_game.launch.GameLauncher;
import com.dalvebex.tongzhuogame.international.utils.gamecache.GameZipCache;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiGameDetailFragment extends GameDetailFragment {

    @BindView(R.id.mProgressView)
    AVLoadingIndicatorView mProgressView;

    /**
     * The GameData goes into the arguments under "GAME_DATA_KEY", the same key
     * SingleGameDetailFragment uses, so it survives fragment recreation.
     */
    public static MultiGameDetailFragment newInstance(GameData gameData) {
        MultiGameDetailFragment fragment = new MultiGameDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("GAME_DATA_KEY", gameData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_multi_game_detail;
    }

    @Override
    public void showGameData(GameData data) {
        // Replaces the held game data with the freshly loaded one. It then swaps the progress
        // indicator back out for the match view, undoing the swap made on a language change.
        gameData = data;
        mMatchView.setVisibility(View.VISIBLE);
        mProgressView.setVisibility(View.GONE);
    }

    @Override
    protected void bindViews(View view) {
        // The base bindings must exist before the loading state is set.
        super.bindViews(view);
        setLoading(true);
    }

    /**
     * Returns the locale's language name, in US English for "en" locales and in the app's own
     * locale otherwise. For example, a French locale shown under an English app locale gives
     * "French".
     */
    private String formatLanguage(Locale locale) {
        String language;
        if (TextUtils.equals(locale.getLanguage(), "en")) { // English always show English
            language = locale.getDisplayLanguage(Locale.US);
        } else {
            language = locale.getDisplayLanguage(AppLike.getInstance().getSelfLocale());
        }

        // capitalize first letter
        if (language.length() > 2) {
            return language.substring(0, 1).toUpperCase(AppLike.getInstance().getSelfLocale())
                    + language.substring(1);
        } else {
            return language;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameSelectLanguageEvent(GameName gameSpeak) {
        // If the chosen language is the app's current language, data reloads with the views left
        // alone. Otherwise the match view hides behind the progress indicator until showGameData
        // swaps them back.
        if (TextUtils.equals(gameSpeak.getName(), AppLike.getInstance().getSelfLocale().getLanguage())) {
            presenter.loadGameData(gameData.id());
        } else {
            mMatchView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
            presenter.loadGameData(gameData.id());
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameResult(GameResultEvent gameResultEvent) {
        // Only multi-mode results carrying a multi_game_result trigger a talent reload;
        // single-mode events are ignored here.
        if (TextUtils.equals("multi", gameResultEvent.game_model()) && gameResultEvent.multi_game_result() != null) {
            presenter.loadUserTalent(gameData.type(), gameData.id());
        }
    }

    @Override
    @OnClick(R.id.double_rank)
    public void onRankClick() {
        // Opens the rank screen in "multi" mode for the current game.
        startActivity(GameRankActivity.getInstance("multi", gameData));
    }

    private void setLoading(boolean loading) {
    }

    private void startPersonalMatch() {
        // Skips launching when the fragment has no activity or is not resumed, for example when a
        // download finishes after the user has left.
        if (getActivity() == null || !isResumed()) {
            return;
        }
         GameLauncher.with(this)
                    .setGameInfo(gameData.mapInfo(), "multi")
                    .start();
    }

    @Override
    public void onGameDataLoadFailed() {
        setLoading(false);
    }

    @Override
    protected void startVoiceMatch() {
        // With skipGameCache set, the zip cache is bypassed and the game launches at once.
        if (SdkModule.skipGameCache) {
            startPersonalMatch();
        } else {
            // An empty zip URL means there is nothing to cache, so the outer else branch launches
            // directly.
            String zipUrl = GameZipCache.getInstance().getZipUrl(gameData.mapInfo(), "multi");
            if (!TextUtils.isEmpty(zipUrl)) {
                // A toast is shown instead of a second launch or download while the same URL is
                // still downloading.
                if (GameZipCache.getInstance().isDownloading(zipUrl)) {
                    // 提示
                    ToastUtils.showToast(R.string.text_download_load);
                } else {
                    // The cache check uses both the zip URL and the game id.
                    if (!GameZipCache.getInstance().isZipCached(zipUrl, gameData.id())) {
                        // 缓存中不存在，先下载，再进入
                        mProgressView.setVisibility(View.VISIBLE);
                        mMatchView.setVisibility(View.INVISIBLE);
                        // Both onComplete and onError launch the game and then restore the views.
                        // The null checks cover views already cleared by unbind once the
                        // fragment's view is gone.
                        GameZipCache.getInstance().download(gameData.mapInfo(), "multi", new GameZipCache.GameDownloadCallback() {
                            @Override
                            public void onComplete() {
                                startPersonalMatch();
                                // The views are restored even when startPersonalMatch returns
                                // early, as long as they are still bound.
                                if (mProgressView != null && mMatchView != null) {
                                    mProgressView.setVisibility(View.GONE);
                                    mMatchView.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onProgress(int current) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 仍进入
                                startPersonalMatch();
                                if (mProgressView != null && mMatchView != null) {
                                    mProgressView.setVisibility(View.GONE);
                                    mMatchView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } else {
                        // 缓存中存在，直接进入
                        startPersonalMatch();
                    }
                }
            } else {
                startPersonalMatch();
            }
        }
    }
}
