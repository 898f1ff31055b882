/*
 * Response model of the match-count endpoint: how many matches are left and the total.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MatchTimes {
    public static TypeAdapter<MatchTimes> typeAdapter(Gson gson) {
        return new AutoValue_MatchTimes.GsonTypeAdapter(gson);
    }

    public abstract int left_count();

    public abstract int total();

}
