/*
 * Immutable match filter holding a voice-chat preference, a target gender and a target age range.
 * The update methods never change an instance: each copies the given MatchInfo with one part
 * replaced. fake builds the default filter, and isValied tells whether a filter differs from that
 * default.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MatchInfo {

    public static final int NO_VOICE_CHAT = 0;
    public static final int VOICE_CHAT = 1;

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    public static final int GENDER_UNKNOWN = 3;

    /**
     * Age bounds; the default filter uses AGE_MIN + 4 and AGE_MAX - 4, which is 14 to 39.
     */
    public static final int AGE_MIN = 10;
    public static final int AGE_MAX = 43;

    public static final int AGE_18 = 18;
    public static final int AGE_35 = 35;

    public static TypeAdapter<MatchInfo> typeAdapter(Gson gson) {
        return new AutoValue_MatchInfo.GsonTypeAdapter(gson);
    }

    public abstract int voice_chat(); // 语音聊天 0 否 1 语音聊天优先

    public abstract int target_gender();// 目标性别 男（1）女（2）不限（3）

    public abstract int target_age_min();// 目标最小年龄

    public abstract int target_age_max();// 目标最大年龄

    public static MatchInfo fake() {
        // Default filter: no voice chat, any gender, ages 14 to 39.
        return new AutoValue_MatchInfo(NO_VOICE_CHAT, GENDER_UNKNOWN, AGE_MIN + 4, AGE_MAX - 4);
    }

    public static MatchInfo fakeWithVoiceChat(MatchInfo matchInfo) {
        // Keeps only the voice-chat setting of matchInfo and resets gender and ages to the
        // defaults of fake.
        return new AutoValue_MatchInfo(matchInfo.voice_chat(), GENDER_UNKNOWN, AGE_MIN + 4, AGE_MAX - 4);
    }

    /**
     * True when gender or either age bound differs from fake; voice_chat is ignored. For example,
     * fake() gives false and updateGender(fake(), GENDER_MALE) gives true.
     */
    public boolean isValied() {
        return target_gender() != GENDER_UNKNOWN || target_age_min() != AGE_MIN + 4
                || target_age_max() != AGE_MAX - 4;
    }

    public static MatchInfo updateGender(MatchInfo matchInfo, int gender) {
        return new AutoValue_MatchInfo(matchInfo.voice_chat(), gender,
                matchInfo.target_age_min(), matchInfo.target_age_max());
    }

    /**
     * age_min and age_max are stored as given, with no check against AGE_MIN, AGE_MAX or each
     * other.
     */
    public static MatchInfo updateAge(MatchInfo matchInfo, int age_min, int age_max) {
        return new AutoValue_MatchInfo(matchInfo.voice_chat(), matchInfo.target_gender(),
                age_min, age_max);
    }

    public static MatchInfo updateVoiceChat(MatchInfo matchInfo, int voice_chat) {
        return new AutoValue_MatchInfo(voice_chat, matchInfo.target_gender(),
                matchInfo.target_age_min(), matchInfo.target_age_max());
    }

}
