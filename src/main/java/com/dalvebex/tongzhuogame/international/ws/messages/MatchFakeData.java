/*
 * JSON payload holding a list of avatar URLs. It has no factory, and the list key must be present
 * because the property is not nullable.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class MatchFakeData {

    public static TypeAdapter<MatchFakeData> typeAdapter(Gson gson) {
        return new AutoValue_MatchFakeData.GsonTypeAdapter(gson);
    }

    public abstract List<String> avatar_urls();

}
