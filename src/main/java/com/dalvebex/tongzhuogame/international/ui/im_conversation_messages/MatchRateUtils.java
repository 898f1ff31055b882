/*
 * Keeps a match rate for each pair of current user and conversation in the default MMKV store,
 * creating a random value the first time one is asked for and returning the stored value after
 * that.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import com.tencent.mmkv.MMKV;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.Random;

public class MatchRateUtils {

    public static int getOrCreateMatchRate(String conversationId) {
        int matchRate = getMatchRate(conversationId);
        // -1 marks a missing entry; nextInt(15) yields 0 to 14, so a new rate runs from 85 to 99.
        if (matchRate == -1) {
            Random random = new Random();
            matchRate = 85 + random.nextInt(15);
            MMKV.defaultMMKV().putInt(buildMatchRateKey(conversationId), matchRate);
        }
        return matchRate;
    }

    public static String buildMatchRateKey(String conversationId) {
        // Example: uid 42 and conversation abc give 42_abc_MATCH_RATE, so accounts on one device
        // keep separate rates.
        return AppLike.selfUid() + "_" + conversationId + "_" + "MATCH_RATE";
    }

    public static int getMatchRate(String conversationId) {
        return MMKV.defaultMMKV().getInt(buildMatchRateKey(conversationId), -1);
    }
}
