/*
 * Decides whether the app is in a normal state. It is not while the game or screen-live activity
 * is on top, while live-viewer voice is active, or while AppLike.isLiver() is true.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;

public final class ForegroundChecker {

    private ForegroundChecker() {
    }

    public static boolean isNormalState(Context context) {
        return !ForegroundChecker.isActivityTop(context, PlayGameActivity.class) &&
                !ForegroundChecker.isActivityTop(context, ScreenLiveActivity.class) &&
                !LiveViewerFragment.isVoiceActive() &&
                !AppLike.isLiver();
    }

    /**
     * The top-activity answer comes from AppForeground. The raw Class parameter accepts any class.
     */
    public static boolean isActivityTop(Context context, Class activity) {
        return AppForeground.getInstance(context).isTopActivity(activity);
    }
}
