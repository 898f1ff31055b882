/*
 * Entry point for showing a rewarded ad. showAd checks a per-user play limit, then picks one
 * registered network at random and asks it to show, with networks falling back along the cycle set
 * up by initNetworks. Play counts and timestamps live in the default MMKV store under keys
 * suffixed with the user's uid, and networks call recordPlay when a play completes. current holds
 * the network chosen by the latest showAd, and networks compare against it to stop the fallback
 * cycle.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.tencent.mmkv.MMKV;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;

import java.io.UnsupportedEncodingException;

import app.statistics.AppsFlyerTracker;
import app.core.log.Logger;

public class RewardAdManager {

    private static final String FIRST_TIMESTAMP_KEY = "AdFirstTimestampKey";
    private static final String LATEST_TIMESTAMP_KEY = "AdLatestTimestampKey";
    private static final String TIMES_KEY = "AdTimesKey";

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Set by each non-limited showAd and null before the first pick.
     */
    private static AdNetwork current;

    public static boolean isCurrent(AdNetwork network) {
        return network == current;
    }

    /**
     * Uses a per-user window of DAY_MILLIS from the first play. Inside it, the call is limited
     * once times exceeds getAdsMaxTimes(), so 3 allows 4 plays. It is also limited while fewer than
     * getAdsInterval() seconds have passed since the last play. The limits come from the server's
     * ads config (HomePresenterImpl).
     */
    private static boolean isLimitedPlay() {

        //开关为0时不做限制
        if(LiveHomeState.getAdsLimit()==0){
            return false;
        }

        MMKV mmkvData = MMKV.defaultMMKV();
        // The uid in each key gives every account on the device its own window and count; missing
        // values read as 0.
        long firstTimestamp = mmkvData.decodeLong(FIRST_TIMESTAMP_KEY + "_" + AppLike.selfUid(), 0L);
        long latestTimestamp = mmkvData.decodeLong(LATEST_TIMESTAMP_KEY + "_" + AppLike.selfUid(), 0L);
        int times = mmkvData.decodeInt(TIMES_KEY + "_" + AppLike.selfUid(), 0);
        long currentTimestamp = System.currentTimeMillis();
        Logger.log("isLimitedPlay firstTimestamp:" + firstTimestamp + ",latestTimestamp=" + latestTimestamp + ",times=" + times + ",currentTimestamp=" + currentTimestamp);

        // For example, if the first play was at time T, any call at or after T plus 24 h resets
        // times to 0, starts a new window now and is not limited; the interval check is skipped on
        // that call.
        if (firstTimestamp == 0 || ((currentTimestamp - firstTimestamp) >= DAY_MILLIS)) {
            //首次观看，计数清零
            mmkvData.encode(TIMES_KEY + "_" + AppLike.selfUid(), 0);
            mmkvData.encode(FIRST_TIMESTAMP_KEY + "_" + AppLike.selfUid(), currentTimestamp);
            return false;
        } else {
            //看广告超次数
            if (times > LiveHomeState.getAdsMaxTimes()) {
                return true;
            }
            //监测 广告间隔时间
            return (currentTimestamp - latestTimestamp) < LiveHomeState.getAdsInterval() * 1000;
        }
    }

    /**
     * Networks call this when a play completes; it stores the play time for the interval check and
     * adds one to the count.
     */
    public static void recordPlay() {

        // Plays are counted only when getAdsLimit() is 1.
        if(LiveHomeState.getAdsLimit()!=1){
            return;
        }

        MMKV mmkvData = MMKV.defaultMMKV();
        long currentTimestamp = System.currentTimeMillis();

        //播放记录
        mmkvData.encode(LATEST_TIMESTAMP_KEY + "_" + AppLike.selfUid(), currentTimestamp);

        int times = mmkvData.decodeInt(TIMES_KEY + "_" + AppLike.selfUid(), 0);

        mmkvData.encode(TIMES_KEY + "_" + AppLike.selfUid(), times + 1);

    }

    /**
     * Each constructor registers its instance (Unity 0, IronSource 1, Vungle 2) and starts its
     * SDK; the next links form the cycle Unity → Vungle → IronSource → Unity.
     */
    public static void initNetworks(Context context, Activity activity) {
        AdNetwork ironSourceAdNetwork = new IronSourceAdNetwork(activity);
        AdNetwork vungleAdNetwork = new VungleAdNetwork(context);
        AdNetwork unityAdNetwork = new UnityAdNetwork(context);

        unityAdNetwork.setNext(vungleAdNetwork);
        vungleAdNetwork.setNext(ironSourceAdNetwork);
        ironSourceAdNetwork.setNext(unityAdNetwork);
    }

    public static void showAd(Activity activity, RewardCallback callback) {
        Logger.log("RewardAdManger.start");

        boolean isLimited = isLimitedPlay();

        if (isLimited) {
            // onLimitReached and its event are sent only when a callback is given.
            if (callback != null) {

                callback.onLimitReached();

                AppsFlyerTracker.logSimpleEvent("on_reward_ad_exceed_limited");
            }
        } else {

            Logger.log("size: " + AdNetworkRegistry.size());

            // Math.random() lies in [0,1), so with three networks the key is 0, 1 or 2; for
            // example, 0.7 × 3 = 2.1 gives 2 (Vungle). With none registered, get(0) returns null
            // and the request fails.
            current = AdNetworkRegistry.get((int) (Math.random() * AdNetworkRegistry.size()));

            if (current != null) {
                current.show(activity, callback);
            } else {
                if (callback != null) {
                    callback.onFailed();
                }
            }
            // Logged for every non-limited request, including those that end in failure.
            AppsFlyerTracker.logSimpleEvent("click_reward_ad");
        }
    }

    public static String getServerId() {
        // Base64-encodes the UTF-8 bytes of uid=<uid>&env=0, and trim removes the line break that
        // Base64.DEFAULT appends; the networks pass the result to their SDKs as the user id.
        String content = "uid=" + AppLike.selfUid() + "&env=0";
        String encoded = "";
        try {
            byte[] bytes = content.getBytes("UTF-8");
            encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encoded.trim();
    }

}
