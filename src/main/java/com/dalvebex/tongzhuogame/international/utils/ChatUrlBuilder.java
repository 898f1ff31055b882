/*
 * Builds the websocket URL for a connection from the signed-in user (Self) and a SocketUrlParam,
 * choosing host, path and query by the param's socket type. The format templates share one scheme
 * prefix, picked at class load. Barrage, match and card game hosts come from settings, while types
 * 7 to 10 use the domain carried in the param. Location is appended only when the user has a
 * stored location and the SETTING_LOCATION preference is on. Several types also add age and
 * gender. A socket type with no case returns an empty string.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.user_info.types.DbLocation;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.ws.type.SocketUrlParam;

import java.util.Locale;

public final class ChatUrlBuilder {

    /**
     * Shared by the barrage, game, game-with-uid and AI URLs.
     */
    private static final String USER_PARAMS = "uid=%d&token=%s&gender=%d";

    /**
     * build formats this with Locale.US, so the decimal separator is always a dot. %f gives six
     * decimals, so a lat of 1.5 becomes 1.500000.
     */
    private static final String LOCATION_PARAMS = "&lat=%f&lon=%f";

    private static final String AGE_GENDER_PARAMS = "&age=%d&gender=%d";

    private static final String TARGET_GENDER_PARAM = "&target_gender=%d";

    private static final String TARGET_AGE_MIN_PARAM = "&target_age_min=%d";

    private static final String TARGET_AGE_MAX_PARAM = "&target_age_max=%d";

    private static final String TARGET_SIGN_PARAM = "&target_sign=%d";

    private static final String VOICE_TARGET_PARAMS = "&voice_chat=%d&target_gender=%d&target_age_min=%d&target_age_max=%d";

    private static final String VOICE_TARGET_SIGN_PARAMS = "&voice_chat=%d&target_gender=%d&target_age_min=%d&target_age_max=%d&target_sign=%d";

    /**
     * Plain ws is used only for debug builds that are neither test nor preview; every other build
     * connects over wss, unless the system property ws.protocol names the scheme.
     */
    private static final String PROTOCOL = System.getProperty("ws.protocol",
            (SdkModule.isDebug && !SdkModule.isTest && !SdkModule.isPreview) ? "ws://" : "wss://");

    /**
     * Each template starts with PROTOCOL, so every URL uses the scheme chosen at class load. The
     * first %s is the host or domain.
     */
    private static final String MATCH_URL = PROTOCOL + "%s" + "?" + "uid=%d&token=%s";
    private static final String GAME_URL = PROTOCOL + "%s" + "?" + USER_PARAMS + "&game_id=%s";
    private static final String GAME_UID_URL = PROTOCOL + "%s" + "?" + USER_PARAMS + "&game_id=%s" + "&with_uid=%d";
    private static final String AI_URL = PROTOCOL + "%s" + "?" + USER_PARAMS + "&game_id=%s" + "&with_ai_username=%s" + "&with_ai_avatar_url=%s";
    private static final String HOST_URL = PROTOCOL + "%s";
    private static final String COMPETITION_URL = PROTOCOL + "%s" + "?" + "uid=%d&token=%s" + "&competition_id=%s";
    private static final String AUTH_URL = PROTOCOL + "%s" + "?" + "uid=%d&token=%s";
    private static final String SCORE_URL = PROTOCOL + "%s" + "?" + "uid=%d&token=%s" + "&score=%d";
    private static final String DOMAIN_URL = PROTOCOL + "%s";
    /**
     * The room id goes in the path. The no-auth variant drops uid and token and is used when the
     * user is not logged in (type 10).
     */
    private static final String ROOM_URL = PROTOCOL + "%s" + "/rooms/%s" + "?" + "uid=%d&token=%s" + "&which_door=%s";
    private static final String ROOM_NO_AUTH_URL = PROTOCOL + "%s" + "/rooms/%s" + "?which_door=%s";

    private ChatUrlBuilder() {
    }

    /**
     * The socket hosts are settings, as in SdkModule: the system property (ws.barrage.host,
     * ws.match.host, ws.cardgame.host, ws.service.url), else the string resource of the same role,
     * else the named host.
     */
    private static String setting(String property, String resource, String fallback) {
        return SdkModule.setting(AppLike.getInstance(), property, resource, fallback);
    }

    /**
     * Computes the shared location and age fragments first, then switches on the socket type. Each
     * case decides which of those fragments it appends.
     */
    public static String build(Self self, SocketUrlParam param) {
        String url = "";
        DbLocation location = self.latest_location();
        String latitude = "";
        // Despite its name, latitude holds the whole lat and lon fragment. It stays empty unless a
        // location exists and SETTING_LOCATION is true.
        if (location != null) {
            if (PreferenceUtils2.getBoolean("SETTING_LOCATION", false)) {
                latitude = String.format(Locale.US, LOCATION_PARAMS, self.latest_location().lat(), self.latest_location().lon());
            }
        }
        int age = DateTimeUtils.calculateAge(self.birthday());
        // A negative result from calculateAge is clamped to 0, so the query never carries a
        // negative age.
        if (age < 0) {
            age = 0;
        }
        // For age 25 and gender 1 this gives &age=25&gender=1.
        String ageParam = String.format(AGE_GENDER_PARAMS, age, self.gender());

        switch (param.getSocketType()) {
            case 100:
                // Type 100 uses its own address (a setting) and carries no user data.
                url = setting("ws.service.url", "ws_service_url", "ws://ws.service.example");
                break;
            case 0:
                url = String.format(HOST_URL, setting("ws.barrage.host", "ws_barrage_host", "barrage.service.example"));
                // A uid of -1 leaves the barrage URL with no query string. Location is only added
                // after the user params, so it is dropped in that case too.
                if (self.uid() != -1) {
                    url += "?" + String.format(USER_PARAMS, self.uid(), self.token(), self.gender());
                    if (!TextUtils.isEmpty(latitude)) {
                        url += latitude;
                    }
                }
                break;
            case 2:
                url = String.format(GAME_URL, setting("ws.match.host", "ws_match_host", "match.service.example"), self.uid(), self.token(), self.gender(), param.getGameId());
                if (!TextUtils.isEmpty(latitude)) {
                    url += latitude;
                }
                url += ageParam;
                break;
            case 3:
                url = String.format(GAME_UID_URL, setting("ws.match.host", "ws_match_host", "match.service.example"), self.uid(), self.token(), self.gender(), param.getGameId(), param.getWithUid());
                url += ageParam;
                break;
            case 4:
                // The AI name and avatar URL are percent-encoded so that characters such as & or ?
                // inside them cannot split the query.
                String avatarUrl = Uri.encode(param.getWithAiAvatarUrl());
                String userName = Uri.encode(param.getWithAiUsername());
                url = String.format(AI_URL, setting("ws.match.host", "ws_match_host", "match.service.example"), self.uid(), self.token(), self.gender(), param.getGameId(), userName, avatarUrl);
                break;
            case 1:
            case 5:
                url = String.format(MATCH_URL, setting("ws.match.host", "ws_match_host", "match.service.example"), self.uid(), self.token());
                if (!TextUtils.isEmpty(latitude)) {
                    url += latitude;
                }
                url += ageParam;
                // Type 5 always sends voice_chat and all target fields, even default values. Type
                // 1 adds each target only when it differs from its unset value: 0 for gender and
                // sign, -1 for the age bounds. For example, gender 2, min 18, max -1 and sign 0
                // give &target_gender=2&target_age_min=18.
                if (param.getSocketType() == 5) {
                    url += String.format(VOICE_TARGET_PARAMS, param.getVoiceChat(), param.getTargetGender(), param.getTargetAgeMin(), param.getTargetAgeMax());
                } else {
                    if (param.getTargetGender() != 0) {
                        url += String.format(TARGET_GENDER_PARAM, param.getTargetGender());
                    }
                    if (param.getTargetAgeMin() != -1) {
                        url += String.format(TARGET_AGE_MIN_PARAM, param.getTargetAgeMin());
                    }
                    if (param.getTargetAgeMax() != -1) {
                        url += String.format(TARGET_AGE_MAX_PARAM, param.getTargetAgeMax());
                    }
                    if (param.getTargetSign() != 0) {
                        url += String.format(TARGET_SIGN_PARAM, param.getTargetSign());
                    }
                }
                break;
            case 6:
                // The card game score URL appends location but not age.
                url = String.format(SCORE_URL, setting("ws.cardgame.host", "ws_cardgame_host", "cardgame.service.example"), self.uid(), self.token(), param.getScore());
                if (!TextUtils.isEmpty(latitude)) {
                    url += latitude;
                }
                break;
            case 7:
                // Types 7 to 10 take the host from param.getDomain() instead of a setting and add
                // neither location nor age.
                url = String.format(COMPETITION_URL, param.getDomain(), self.uid(), self.token(), param.getCompetitionId());
                break;
            case 8:
                url = String.format(DOMAIN_URL, param.getDomain());
                break;
            case 9:
                url = String.format(AUTH_URL, param.getDomain(), self.uid(), self.token());
                break;
            case 10:
                // A logged-out user gets the room URL without uid and token.
                if (AppLike.isLogin()) {
                    url = String.format(ROOM_URL, param.getDomain(), param.getRoomId(), self.uid(), self.token(), param.getWhichDoor());
                } else {
                    url = String.format(ROOM_NO_AUTH_URL, param.getDomain(), param.getRoomId(), param.getWhichDoor());
                }
                break;
        }
        return url;
    }
}
