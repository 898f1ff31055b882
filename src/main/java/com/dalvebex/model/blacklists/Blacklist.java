/*
 * Abstract page of blocked users with a last_id cursor; typeAdapter hands Gson the concrete
 * subclass's JSON adapter.
 */
package com.dalvebex.model.blacklists;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class Blacklist {

    public abstract long last_id();

    public abstract List<BlockUserResult> users();

    public static TypeAdapter<Blacklist> typeAdapter(Gson gson) {
        return new AutoValue_Blacklist.GsonTypeAdapter(gson);
    }
}
