/*
 * Identity of a danmu sender. The gender helpers compare the raw gender value against UserRepo's
 * constants.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserRepo;

@AutoValue
public abstract class DanmuUser {

    public abstract long uid();

    public abstract String avatar_url();

    public abstract String username();

    public abstract boolean is_vip();

    /**
     * 1:male 2:female
     */
    public abstract int gender();

    public static TypeAdapter<DanmuUser> typeAdapter(Gson gson) {
        return new AutoValue_DanmuUser.GsonTypeAdapter(gson);
    }

    /**
     * avatarUrl and username must be non-null, or AutoValue throws NullPointerException.
     */
    public static DanmuUser create(long uid, String avatarUrl, String username, boolean isVip, int gender) {
        return new AutoValue_DanmuUser(uid, avatarUrl, username, isVip, gender);
    }

    /**
     * A gender that matches neither UserRepo constant makes both isMale and isFemale return false.
     */
    public boolean isMale() {
        return gender() == UserRepo.GENDER_MALE;
    }

    public boolean isFemale() {
        return gender() == UserRepo.GENDER_FEMALE;
    }
}
