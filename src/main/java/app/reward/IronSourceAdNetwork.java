/*
 * Rewarded-video provider backed by the IronSource SDK and registered under key 1 when
 * constructed. The constructor sets the user id from RewardAdManager.getServerId and initializes
 * the SDK for rewarded video. show plays a video when one is available and reports the outcome
 * through a listener attached on that show. Otherwise it hands the request to the next network in
 * the chain, or fails when that next network is the one RewardAdManager picked first.
 */
package app.reward;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.statistics.AppsFlyerTracker;
import app.core.log.Logger;

public class IronSourceAdNetwork extends AdNetwork {

    private static final String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";

    public IronSourceAdNetwork(Activity activity) {
        Logger.log("IronSourceAdSDK init");

        // Registration happens before the SDK is initialized; until a video is available, show
        // falls through to the next network.
        AdNetworkRegistry.register(1, this);
        initSdk(activity);
    }

    private void initSdk(Activity activity) {
        IronSource.setDynamicUserId(RewardAdManager.getServerId());
        IronSource.setLogListener(new LogListener() {
            @Override
            public void onLog(IronSourceLogger.IronSourceTag tag, String s, int i) {
                Logger.log("ironSource: " + s);
            }
        });

        IronSource.init(activity, APP_KEY, IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    @Override
    public void show(Activity activity, RewardCallback callback) {
        this.callback = callback;

        if (IronSource.isRewardedVideoAvailable()) {
            // The listener is attached right after the show call on each show, and its methods use
            // this show's callback parameter.
            IronSource.showRewardedVideo();

            IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                @Override
                public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                    // Failure after the video was started reports onFailed without trying the next
                    // network.
                    Logger.log(Thread.currentThread().getStackTrace()[1].getMethodName());

                    if (callback != null) {
                        callback.onFailed();
                    }

                    AppsFlyerTracker.logSimpleEvent("on_ironsource_reward_ad_fail");
                }

                @Override
                public void onRewardedVideoAdRewarded(Placement placement) {
                    Logger.log(Thread.currentThread().getStackTrace()[1].getMethodName());
                }

                @Override
                public void onRewardedVideoAvailabilityChanged(boolean available) {
                    Logger.log("IronSource onRewardedVideoAvailabilityChanged:" + available);
                }

                @Override
                public void onRewardedVideoAdOpened() {
                    Logger.log(Thread.currentThread().getStackTrace()[1].getMethodName());
                }

                @Override
                public void onRewardedVideoAdClosed() {
                    // The play is counted and the reward granted on close, with no check that
                    // onRewardedVideoAdRewarded fired before it.
                    Logger.log(Thread.currentThread().getStackTrace()[1].getMethodName());

                    RewardAdManager.recordPlay();

                    if (callback != null) {
                        callback.onRewarded();
                    }

                    AppsFlyerTracker.logSimpleEvent("on_ironsource_reward_ad_success");
                }

                @Override
                public void onRewardedVideoAdStarted() {
                    Logger.log(Thread.currentThread().getStackTrace()[1].getMethodName());
                }

                @Override
                public void onRewardedVideoAdEnded() {
                    Logger.log(Thread.currentThread().getStackTrace()[1].getMethodName());
                }

                @Override
                public void onRewardedVideoAdClicked(Placement placement) {
                    Logger.log(Thread.currentThread().getStackTrace()[1].getMethodName());
                }
            });

        } else if (next != null && !RewardAdManager.isCurrent(next)) {
            // isCurrent(next) stops the cycle Unity → Vungle → IronSource → Unity when it would
            // return to the network showAd chose, so each network is tried at most once per
            // request.
            next.show(activity, callback);
        } else {
            // Reached at the end of the chain, or when no next network is set.
            if (callback != null) {
                callback.onFailed();
            }
        }
    }

}
