/*
 * Response model that wraps the list of matched users returned by the pairing-list endpoint.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class MatchPairingList {
    public static TypeAdapter<MatchPairingList> typeAdapter(Gson gson) {
        return new AutoValue_MatchPairingList.GsonTypeAdapter(gson);
    }

    public abstract List<MatchUser> data();

}
