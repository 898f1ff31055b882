/*
 * One page of match users, with the current page number and the total page count, read through
 * AutoValue_MatchUserList.GsonTypeAdapter.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class MatchUserList {
    public static TypeAdapter<MatchUserList> typeAdapter(Gson gson) {
        return new AutoValue_MatchUserList.GsonTypeAdapter(gson);
    }

    public abstract List<MatchUser> list();

    public abstract int page();

    public abstract int total_page();

}
