/*
 * Parcelable vote option with a numeric id and optional text, used as the element type of
 * DiscussionInfo.vote_items and serialized through Gson.
 */
package com.dalvebex.model.discussion_group;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VoteInfo implements Parcelable {
    public static TypeAdapter<VoteInfo> typeAdapter(Gson gson) {
        return new $AutoValue_VoteInfo.GsonTypeAdapter(gson);
    }

    public abstract long id();

    @Nullable
    public abstract String content();
}
