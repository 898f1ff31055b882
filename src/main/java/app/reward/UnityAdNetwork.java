/*
 * Rewarded-ad provider backed by the Unity Ads SDK and registered under key 0 when constructed.
 * show stores the callback and adds this object as an SDK listener. If the fixed placement is
 * ready, show sets the server id in player metadata and shows the ad; otherwise it falls back to
 * the next network. The listener methods then report an error or a completion to the stored
 * callback.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.PlayerMetaData;

import app.statistics.AppsFlyerTracker;
import app.core.log.Logger;

public class UnityAdNetwork extends AdNetwork implements IUnityAdsListener {

    private static final String GAME_ID = "YOUR_UNITY_GAME_ID";
    private static final String PLACEMENT_ID = "Place_rewards_ads_1";

    /**
     * Cleared when an ad is shown and set after any finish event, so only the first COMPLETED
     * finish of a show grants the reward.
     */
    private boolean finished;

    public UnityAdNetwork(Context context) {
        Logger.log("UnityAdSDK init");
        AdNetworkRegistry.register(0, this);
        initSdk(context);
    }

    private void initSdk(Context context) {
        UnityAds.initialize(context, GAME_ID, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Logger.log("init UnityAds complete");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                Logger.log("init UnityAds failed: " + message);
                // callback is set only by show, so a failure before the first show notifies no
                // caller.
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        Logger.log("onUnityAdsError,placementId=" + s);

        if (callback != null) {
            callback.onFailed();
        }

        // An error reports onFailed without trying the next network.
        AppsFlyerTracker.logSimpleEvent("on_unity_reward_ad_fail");
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Logger.log("onUnityAdsFinish,placementId=" + placementId);

        // Skipped or errored finishes and other placements give no reward, but they still set
        // finished.
        if (!finished && finishState.equals(UnityAds.FinishState.COMPLETED) && placementId.equals(PLACEMENT_ID)) {
            RewardAdManager.recordPlay();
            if (callback != null) {
                callback.onRewarded();
            }
            AppsFlyerTracker.logSimpleEvent("on_unity_reward_ad_success");
        }

        //同一次展示只发一次奖励
        finished = true;

    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Logger.log("onUnityAdsReady,placementId=" + placementId);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Logger.log("onUnityAdsStart,placementId=" + placementId);
    }

    @Override
    public void show(Activity activity, RewardCallback callback) {
        Logger.log("RewardAdManger.start");

        this.callback = callback;

        // The listener is added on every show, before the readiness check.
        UnityAds.addListener(this);

        if (UnityAds.isReady(PLACEMENT_ID)) {

            finished = false;

            PlayerMetaData data = new PlayerMetaData(activity.getBaseContext());
            data.setServerId(RewardAdManager.getServerId());
            data.commit();

            UnityAds.show(activity, PLACEMENT_ID);
        } else {
            // This follows the same fallback rule as the other networks: pass the request on
            // unless next is the network showAd chose.
            if (next != null && !RewardAdManager.isCurrent(next)) {
                next.show(activity, callback);
            } else {
                if (callback != null) {
                    callback.onFailed();
                }
            }
        }
    }
}
