/*
 * Value type with no properties, so decoding a vote response through its Gson adapter yields an
 * object carrying no data.
 */
package com.dalvebex.model.discussion_group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VoteResult {
    public static TypeAdapter<VoteResult> typeAdapter(Gson gson) {
        return new AutoValue_VoteResult.GsonTypeAdapter(gson);
    }
}
