/*
 * JSON body for ScreenLiveApi.getAgoraToken that carries room_id and uid as longs. create() takes
 * them in that order, so swapping the two arguments still compiles but sends the wrong ids.
 */
package com.dalvebex.model.game_live;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ReqAgoraTokenParams implements Parcelable {

    public abstract long room_id();

    public abstract long uid();

    public static ReqAgoraTokenParams create(long roomId, long uid) {

        return new AutoValue_ReqAgoraTokenParams(roomId, uid);
    }

    public static TypeAdapter<ReqAgoraTokenParams> typeAdapter(Gson gson) {
        return new $AutoValue_ReqAgoraTokenParams.GsonTypeAdapter(gson);
    }

}
