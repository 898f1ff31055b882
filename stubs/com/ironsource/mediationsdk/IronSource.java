// Stand-in for the IronSource mediation SDK (com.ironsource.mediationsdk.IronSource). No network:
// init makes the rewarded video available; a show "plays" at once and completes, and the rewarded
// video listener set at that moment is told on the main thread (opened, started, ended, rewarded,
// closed), as the SDK calls back on the main thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public abstract class IronSource {

    public enum AD_UNIT {REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER}

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile boolean rewardedVideoAvailable;
    private static volatile RewardedVideoListener rewardedVideoListener;
    private static volatile LogListener logListener;
    private static volatile String dynamicUserId;

    private static void log(String message) {
        LogListener listener = logListener;
        if (listener != null) {
            listener.onLog(IronSourceLogger.IronSourceTag.API, message, 1);
        }
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        log("init " + appKey);
        if (activity == null || TextUtils.isEmpty(appKey)) {
            return;
        }
        for (AD_UNIT adUnit : adUnits) {
            if (adUnit == AD_UNIT.REWARDED_VIDEO) {
                rewardedVideoAvailable = true;
                mainHandler.post(() -> {
                    RewardedVideoListener listener = rewardedVideoListener;
                    if (listener != null) {
                        listener.onRewardedVideoAvailabilityChanged(true);
                    }
                });
            }
        }
    }

    public static void setLogListener(LogListener listener) {
        logListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean setDynamicUserId(String dynamicUserId) {
        IronSource.dynamicUserId = dynamicUserId;
        return true;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo() {
        log("showRewardedVideo " + dynamicUserId);
        final boolean available = rewardedVideoAvailable;
        // No ad is played: opened, started, ended, rewarded and closed run back to back in one
        // main-thread task with a fixed placement, where the SDK shows a full-screen video and
        // calls back as it plays.
        mainHandler.post(() -> {
            RewardedVideoListener listener = rewardedVideoListener;
            if (listener == null) {
                return;
            }
            if (!available) {
                listener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No ads to show"));
                return;
            }
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
            listener.onRewardedVideoAdEnded();
            listener.onRewardedVideoAdRewarded(new Placement("DefaultRewardedVideo", "Virtual Item", 1));
            listener.onRewardedVideoAdClosed();
        });
    }

    /**
     * Both bodies are empty here; the SDK uses these calls to follow the activity's lifecycle.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
