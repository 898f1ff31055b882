/*
 * Request body that carries a viewed user's id and a like or unlike choice, built through create.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MatchHandleLike {
    public static final int LIKE = 1;
    public static final int UNLIKE = 2;

    /**
     * type is not checked, so callers should pass LIKE or UNLIKE.
     */
    public static MatchHandleLike create(long viewUid, int type) {
        return new AutoValue_MatchHandleLike(viewUid, type);
    }

    public static TypeAdapter<MatchHandleLike> typeAdapter(Gson gson) {
        return new AutoValue_MatchHandleLike.GsonTypeAdapter(gson);
    }

    public abstract long view_uid();

    /**
     * 1 喜欢 2 不喜欢
     */
    public abstract int type();
}
