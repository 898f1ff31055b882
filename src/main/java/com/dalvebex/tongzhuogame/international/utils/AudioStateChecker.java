/*
 * Reports whether the current EMClient call session is a game auto call by parsing the session's
 * ext string as JSON and checking for a game_auto_call key.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.text.TextUtils;

import com.hyphenate.chat.EMCallSession;
import com.hyphenate.chat.EMClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudioStateChecker {

    private AudioStateChecker() {
    }

    public static boolean isGameAutoCallActive() {
        EMCallSession emCallSession = EMClient.getInstance().callManager().getCurrentCallSession();
        if (emCallSession != null) {
            String ext = emCallSession.getExt(); // 用ext来区分是否是游戏自动语音
            if (!TextUtils.isEmpty(ext)) {
                JSONObject ext_json = null;
                try {
                    ext_json = new JSONObject(ext);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A parse failure leaves ext_json null and gives false. isNull is true both for a
                // missing key and for a JSON null value, so either case gives false.
                return ext_json != null && !ext_json.isNull("game_auto_call");
            }
        }
        return false;
    }
}
