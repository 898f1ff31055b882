/*
 * Compact profile card: name, avatar, age, gender, location and games, each field prefixed
 * minicard_. It can be parsed from JSON through the Gson adapter, assembled field by field with
 * the Builder, or derived from a UserInfoModel and its games through create.
 */
package com.dalvebex.model.minicard;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.MiniCardGameInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import java.util.ArrayList;
import java.util.List;

public abstract class MiniCardInfo {

    public static TypeAdapter<MiniCardInfo> typeAdapter(Gson gson) {
        return new AutoValue_MiniCardInfo.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_MiniCardInfo.Builder();
    }

    /**
     * Converts each GameInfo to a MiniCardGameInfo, keeping their order, then copies the user's
     * profile fields into a new card.
     */
    public static MiniCardInfo create(UserInfoModel user, List<GameInfo> games) {
        List<MiniCardGameInfo> miniCardGames = new ArrayList<>();
        // A null games list gives a card with an empty games list rather than null.
        if (games != null) {
            for (GameInfo game : games) {
                miniCardGames.add(MiniCardGameInfo.createFrom(game));
            }
        }
        // user must not be null. The age is computed from the birthday through
        // DateTimeUtils.calculateAge rather than copied.
        return new AutoValue_MiniCardInfo(user.username(), user.avatar_url(),
                DateTimeUtils.calculateAge(user.birthday()), user.gender(), user.country(),
                user.province(), user.city(), miniCardGames);
    }

    public abstract String minicard_username();

    public abstract String minicard_avatar_url();

    public abstract int minicard_age();

    public abstract int minicard_gender();

    public abstract String minicard_country();

    public abstract String minicard_province();

    public abstract String minicard_city();

    public abstract List<MiniCardGameInfo> minicard_games();


    /**
     * Alternative to create when the fields do not come from a UserInfoModel; each setter returns
     * the Builder so calls can be chained before build.
     */
    public abstract static class Builder {

        public abstract MiniCardInfo build();

        public abstract Builder minicard_username(String minicard_username);

        public abstract Builder minicard_avatar_url(String minicard_avatar_url);

        public abstract Builder minicard_age(int minicard_age);

        public abstract Builder minicard_gender(int minicard_gender);

        public abstract Builder minicard_country(String minicard_country);

        public abstract Builder minicard_province(String minicard_province);

        public abstract Builder minicard_city(String minicard_city);

        public abstract Builder minicard_games(List<MiniCardGameInfo> minicard_games);

    }
}
