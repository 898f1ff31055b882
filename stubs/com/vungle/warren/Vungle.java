// Stand-in for the Vungle SDK (com.vungle.warren.Vungle). No network: init succeeds, a load makes
// the placement playable, and a play "shows" at once and completes (start, viewed, rewarded, end),
// told to the callbacks on the main thread. A played ad must be loaded again.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vungle.warren.error.VungleException;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Vungle {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Set<String> loaded = new CopyOnWriteArraySet<>();
    private static volatile boolean initialized;
    private static volatile String incentivizedUserId;

    public static void init(String appId, Context context, InitCallback callback) {
        final boolean valid = context != null && !TextUtils.isEmpty(appId);
        initialized = valid;
        mainHandler.post(() -> {
            if (valid) {
                callback.onSuccess();
            } else {
                callback.onError(new VungleException(VungleException.VUNGLE_NOT_INTIALIZED));
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        final boolean ok = initialized && !TextUtils.isEmpty(placementId);
        if (ok) {
            loaded.add(placementId);
        }
        mainHandler.post(() -> {
            if (callback == null) {
                return;
            }
            if (ok) {
                callback.onAdLoad(placementId);
            } else {
                callback.onError(placementId, new VungleException(initialized
                        ? VungleException.PLACEMENT_NOT_FOUND : VungleException.VUNGLE_NOT_INTIALIZED));
            }
        });
    }

    public static boolean canPlayAd(String placementId) {
        return initialized && loaded.contains(placementId);
    }

    public static void setIncentivizedFields(String userId, String title, String body, String keepWatching, String close) {
        incentivizedUserId = userId;
    }

    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
        final boolean playable = canPlayAd(placementId);
        loaded.remove(placementId);
        mainHandler.post(() -> {
            if (callback == null) {
                return;
            }
            if (!playable) {
                callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
                return;
            }
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
