/*
 * Immutable talent summary of a user: win points, level, star and rank, each an int, read from
 * JSON through the Gson adapter below.
 */
package com.dalvebex.model.game.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserTalent {

    //积分
    public abstract int win_point();

    //等级
    public abstract int talent_level();

    //星级
    public abstract int talent_star();

    //排名
    public abstract int talent_rank();

    public static TypeAdapter<UserTalent> typeAdapter(Gson gson) {
        return new AutoValue_UserTalent.GsonTypeAdapter(gson);
    }

}
