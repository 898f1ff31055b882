// Stand-in for the Unity Ads SDK (com.unity3d.ads.UnityAds). No network: initialize completes and
// makes every placement ready; a show "plays" at once and completes (start, then finish
// COMPLETED), told to the listeners added with addListener on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UnityAds {

    public enum FinishState {ERROR, SKIPPED, COMPLETED}

    public enum UnityAdsError {NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR, INTERNAL_ERROR}

    public enum UnityAdsInitializationError {INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED}

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final List<IUnityAdsListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener initializationListener) {
        final boolean valid = context != null && !TextUtils.isEmpty(gameId);
        initialized = valid;
        mainHandler.post(() -> {
            if (initializationListener == null) {
                return;
            }
            if (valid) {
                initializationListener.onInitializationComplete();
            } else {
                initializationListener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT,
                        "invalid context or game id");
            }
        });
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static boolean isReady(String placementId) {
        return initialized && !TextUtils.isEmpty(placementId);
    }

    public static void show(Activity activity, String placementId) {
        final boolean ready = isReady(placementId);
        mainHandler.post(() -> {
            for (IUnityAdsListener listener : listeners) {
                if (!ready) {
                    listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId);
                    continue;
                }
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
