/*
 * Resolves the install channel once per process and keeps it in sChannel. The first value read
 * through SpUtil is written to PrefStore, and from then on the stored value wins. If SpUtil later
 * returns b while PrefStore holds a, the result stays a.
 */
package com.dalvenix.core.util;

import android.content.Context;
import android.text.TextUtils;

import app.core.log.Logger;

public class ChannelUtil {

    private static final String TAG = "ChannelUtil";
    private static final String PREFERENCE_KEY_FOR_LAST_CHANNEL = "KEY_LAST_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    private static final String INSTALL_CHANNEL_KEY = "InstallChannel";
    private static String sChannel = "";

    public static String getInstallChannel(Context context) {
        // Only a non-empty result short-circuits; an empty one is resolved again on the next call.
        if (!TextUtils.isEmpty(sChannel))
            return sChannel;
        String prfChannelId = PrefStore.getInstance(context).getString(PREFERENCE_KEY_FOR_LAST_CHANNEL, "");
        String fileChannelId = SpUtil.getString(context, INSTALL_CHANNEL_KEY, DEFAULT_CHANNEL);
        if (TextUtils.isEmpty(prfChannelId)) {
            Logger.debug(TAG, "prfChannelId = is empty | fileChannelId = " + fileChannelId);
            PrefStore.getInstance(context).putString(PREFERENCE_KEY_FOR_LAST_CHANNEL, fileChannelId);
            sChannel = fileChannelId;
        } else if (prfChannelId.equals(fileChannelId)) {
            sChannel = fileChannelId;
            Logger.debug(TAG, "prfChannelId == fileChannelId = " + fileChannelId);
        } else {
            Logger.debug(TAG, "prfChannelId != fileChannelId = " + fileChannelId + " | prfChannelId = " + prfChannelId);
            sChannel = prfChannelId;
        }
        return sChannel;
    }
}
