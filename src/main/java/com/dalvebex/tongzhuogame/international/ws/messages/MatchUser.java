/*
 * Identity of a matched user, sent over the socket as JSON and between Android components as a
 * Parcelable. The three create factories set gender to 0 and leave the birthday null. bindRemark
 * copies an existing user with a new display name.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

@AutoValue
public abstract class MatchUser implements Parcelable {

    public static TypeAdapter<MatchUser> typeAdapter(Gson gson) {
        return new AutoValue_MatchUser.GsonTypeAdapter(gson);
    }

    public abstract long uid();

    public abstract int alias_id();

    public abstract String username();

    public abstract String avatar_url();

    public abstract int gender();

    public @Nullable
    abstract String pendant_decoration_url();

    /**
     * Nullable. Only bindRemark carries it over; every create factory sets it to null.
     */
    @Nullable
    public abstract ZonedDateTime birthday();

    /**
     * Gender is fixed at 0, and the pendant URL and birthday are null.
     */
    public static MatchUser create(long uid, int aliasId, String username, String avatarUrl) {
        return new AutoValue_MatchUser(uid, aliasId, username, avatarUrl, 0, null, null);
    }

    public static MatchUser create(long uid, int aliasId, String username, String avatarUrl, String pendant_url) {
        return new AutoValue_MatchUser(uid, aliasId, username, avatarUrl, 0, pendant_url, null);
    }

    /**
     * Reads only uid, alias id, username and avatar URL from the UserInfoModel. Gender is not
     * taken from it and is set to 0.
     */
    public static MatchUser create(UserInfoModel user) {
        return new AutoValue_MatchUser(user.uid(), user.alias_id(), user.username(), user.avatar_url(), 0, null, null);
    }

    /**
     * Copies every property but replaces username with remark. remark must be non-null, so the
     * caller has to handle a missing remark first. FightData.bindRemark relies on this.
     */
    public static MatchUser bindRemark(MatchUser matchUser, String remark) {
        return new AutoValue_MatchUser(matchUser.uid(), matchUser.alias_id(),
                remark, matchUser.avatar_url(), matchUser.gender(), matchUser.pendant_decoration_url(), matchUser.birthday());
    }
}
