/*
 * Payload wrapping the matched user, read through Gson; a missing user key fails AutoValue's null
 * check.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MatchSuccessData {

    public static TypeAdapter<MatchSuccessData> typeAdapter(Gson gson) {
        return new AutoValue_MatchSuccessData.GsonTypeAdapter(gson);
    }

    public abstract MatchUser user();
}
