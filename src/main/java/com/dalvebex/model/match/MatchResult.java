/*
 * Response to like, unlike and handleLike. It says whether the users matched and carries an
 * optional user and message.
 */
package com.dalvebex.model.match;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.user_info.types.BasicUser;

public abstract class MatchResult {
    public static TypeAdapter<MatchResult> typeAdapter(Gson gson) {
        return new AutoValue_MatchResult.GsonTypeAdapter(gson);
    }

    public abstract boolean is_match();

    /**
     * Either user or msg may be absent from the response, so callers must check both for null.
     */
    @Nullable
    public abstract BasicUser user();

    @Nullable
    public abstract String msg();
}
