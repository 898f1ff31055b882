/*
 * Launches the game screen through a fluent Builder started from an Activity or a Fragment. The
 * setters only store game and match data; start checks that gameInfo and gameModel are present,
 * then launchActivity serializes the run-game info with the injected Gson, asks PlayGameActivity
 * for an Intent and starts it for a result. Hosts are held weakly, and when neither is still
 * available nothing is launched and no error is raised.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.launch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameComponentImpl;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public final class GameLauncher {
    /**
     * Request code passed with every launch, so results from the game screen arrive under 1024.
     */
    public static final int REQUEST_CODE = 1024;

    private GameLauncher() {
    }

    public static Builder with(@NonNull Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(@NonNull Fragment fragment) {
        return new Builder(fragment);
    }

    public static final class Builder {
        /**
         * Filled during construction by the component's inject call; launchActivity relies on it.
         */
        @Inject
        Gson gson;

        /**
         * Only one of the two references is set, depending on which constructor ran.
         */
        private WeakReference<Activity> activityRef;
        private WeakReference<Fragment> fragmentRef;
        private GameInfo gameInfo;
        private String gameModel;
        @Nullable
        private String roomId;
        @Nullable
        private String matchSource;
        @Nullable
        private String extra;
        @Nullable
        private MatchUser matchUser;
        /**
         * Stays 0 unless setMatchInfo is called; roomId, matchSource, extra and matchUser likewise
         * stay null and go into the Intent as null.
         */
        private long fightId;
        private String pageSource;

        private Builder(@NonNull Activity activity) {
            if (activity == null) {
                throw new IllegalArgumentException("The activity must not be null");
            }
            activityRef = new WeakReference<>(activity);
            // Each Builder builds its own component just to get Gson injected.
            PlayGameComponentImpl.builder().appComponent(AppLike.getInstance().appComponent()).build().inject(this);
        }

        public Builder(@NonNull Fragment fragment) {
            if (fragment == null) {
                throw new IllegalArgumentException("The fragment must not be null");
            }
            fragmentRef = new WeakReference<>(fragment);
            PlayGameComponentImpl.builder().appComponent(AppLike.getInstance().appComponent()).build().inject(this);
        }

        /**
         * Leaves extra as set by an earlier setGameInfoWithExtra call.
         */
        public Builder setGameInfo(@NonNull GameInfo gameInfo, String gameModel) {
            this.gameInfo = gameInfo;
            this.gameModel = gameModel;
            return this;
        }

        public Builder setGameInfoWithExtra(@NonNull GameInfo gameInfo, String gameModel, String extra) {
            this.gameInfo = gameInfo;
            this.gameModel = gameModel;
            this.extra = extra;
            return this;
        }

        public Builder setMatchInfo(@NonNull MatchUser matchUser, long fightId, @NonNull String roomId, String matchSource) {
            this.matchUser = matchUser;
            this.fightId = fightId;
            this.matchSource = matchSource;
            this.roomId = roomId;
            return this;
        }

        public Builder setPageSource(String pageSource) {
            this.pageSource = pageSource;
            return this;
        }

        /**
         * Throws NullPointerException when gameInfo is null or gameModel is null or empty, e.g.
         * setGameInfo(info, "") fails here.
         */
        public void start() {
            if (gameInfo == null || TextUtils.isEmpty(gameModel)) {
                throw new NullPointerException("gameInfo, gameModel can not be null");
            }
            launchActivity();
        }

        private void launchActivity() {
            Intent intent = PlayGameActivity.getIntent(gson.toJson(gameInfo.mapRunGameInfo()), gameModel, matchUser,
                    roomId, matchSource, fightId, extra, pageSource);

            // The activity is preferred; the fragment path runs only when no activity was given or
            // it has been collected.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivityForResult(intent, REQUEST_CODE);
                // overridePendingTransition(0, 0) turns off the transition animation for this
                // launch.
                activityRef.get().overridePendingTransition(0, 0);
            } else {
                // getContext is null for a detached fragment, whose startActivityForResult would
                // throw, so such a fragment is skipped.
                if (fragmentRef != null && fragmentRef.get() != null
                        && fragmentRef.get().getContext() != null) {
                    fragmentRef.get().startActivityForResult(intent, REQUEST_CODE);
                    if (fragmentRef.get().getActivity() != null) {
                        fragmentRef.get().getActivity().overridePendingTransition(0, 0);
                    }
                }
            }
        }
    }
}
