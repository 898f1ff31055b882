/*
 * Gson-adapted value that pairs a uid with a long gift rank score; it does not implement
 * Parcelable.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class UserScore {

    public abstract long room_user_gift_rank_score();

    public abstract long uid();

    public static TypeAdapter<UserScore> typeAdapter(Gson gson) {
        return new AutoValue_UserScore.GsonTypeAdapter(gson);
    }
}
