/*
 * Rewarded-ad provider backed by the Vungle SDK and registered under key 2 when constructed. show
 * plays the fixed placement if an ad can be played. If not, show requests a load for later and
 * passes the request to the next network in the chain, or fails when that would return to the
 * network showAd chose. Play callbacks report the reward or an error to the callback given to
 * show.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;

import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.statistics.AppsFlyerTracker;
import app.core.log.Logger;

public class VungleAdNetwork extends AdNetwork {

    private static final String APP_ID = "YOUR_VUNGLE_APP_ID";
    private static final String PLACEMENT_ID = "YOUR_VUNGLE_PLACEMENT_ID";

    public VungleAdNetwork(Context context) {
        Logger.log("VungleAdSDK init");
        AdNetworkRegistry.register(2, this);
        initSdk(context);
    }

    private void initSdk(Context context) {
        // Initialization runs asynchronously and its result is only logged; show checks readiness
        // itself through canPlayAd.
        Vungle.init(APP_ID, context, new InitCallback() {
            @Override
            public void onError(VungleException exception) {
                Logger.log("Vungle init error");
            }

            @Override
            public void onSuccess() {
                Logger.log("Vungle init success");
            }

            @Override
            public void onAutoCacheAdAvailable(String s) {
                Logger.log("Vungle onAutoCacheAdAvailable");
            }
        });
    }

    /**
     * Starts an asynchronous load, skipped only when the SDK is not initialized; the loaded ad
     * serves a later show, not the current one.
     */
    private void preload() {

        if (Vungle.isInitialized()) {

            Vungle.loadAd(PLACEMENT_ID, new LoadAdCallback() {

                @Override
                public void onAdLoad(String s) {
                    Logger.log("Vungle onAdLoad success");
                }

                @Override
                public void onError(String s, VungleException e) {
                    Logger.log("Vungle AdLoad onError");
                }
            });
        }
    }

    @Override
    public void show(Activity activity, RewardCallback callback) {

        if (!Vungle.canPlayAd(PLACEMENT_ID)) {

            // The current request does not wait for this load.
            preload();

            if (next != null && !RewardAdManager.isCurrent(next)) {
                next.show(activity, callback);
            } else {
                if (callback != null) {
                    callback.onFailed();
                }
            }
            return;
        }

        final AdConfig adConfig = new AdConfig();

        adConfig.setAdOrientation(AdConfig.AUTO_ROTATE);

        // Passes the server id as the incentivized user id and leaves the other fields null.
        Vungle.setIncentivizedFields(RewardAdManager.getServerId(), null, null, null, null);

        Vungle.playAd(PLACEMENT_ID, adConfig, new PlayAdCallback() {

            @Override
            public void onAdEnd(String s, boolean b, boolean b1) {
                Logger.log("Vungle playAd onAdEnd");
            }

            @Override
            public void onAdViewed(String s) {
                Logger.log("Vungle playAd onAdViewed");
            }

            @Override
            public void onAdStart(String s) {
                Logger.log("Vungle playAd onAdStart");
            }

            @Override
            public void onAdClick(String s) {
                Logger.log("Vungle playAd onAdClick");
            }

            @Override
            public void onAdRewarded(String s) {
                Logger.log("Vungle playAd onAdRewarded");
            }

            @Override
            public void onAdLeftApplication(String s) {
                Logger.log("Vungle playAd onAdLeftApplication");
            }

            @Override
            public void onAdEnd(String s) {
                Logger.log("Vungle playAd onAdEnd");

                // The play is counted and the reward granted whenever the ad ends, with no check
                // that onAdRewarded fired.
                RewardAdManager.recordPlay();

                if (callback != null) {
                    callback.onRewarded();
                }
                AppsFlyerTracker.logSimpleEvent("on_vungle_reward_ad_success");
            }

            @Override
            public void onError(String s, VungleException e) {
                // A play error reports onFailed without trying the next network.
                Logger.log("Vungle playAd onError");
                if (callback != null) {
                    callback.onFailed();
                }

                AppsFlyerTracker.logSimpleEvent("on_vungle_reward_ad_fail");
            }
        });

    }

}
