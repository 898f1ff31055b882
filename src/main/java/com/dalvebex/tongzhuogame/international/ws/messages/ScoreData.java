/*
 * Gift-rank scores for users in room seats, read as a list of UserScore; the list key is required.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ScoreData {
    public static TypeAdapter<ScoreData> typeAdapter(Gson gson) {
        return new AutoValue_ScoreData.GsonTypeAdapter(gson);
    }

    public abstract List<UserScore> room_seat_user_gift_rank_score();
}
