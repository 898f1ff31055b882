/*
 * Value type for a discussion-group exposure. create turns a boolean into a type string and builds
 * the concrete instance, and typeAdapter gives Gson an adapter for it.
 */
package com.dalvebex.model.statistic;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DiscussionGroupExposeInfo implements Parcelable {

    public static DiscussionGroupExposeInfo create(long id, int expose, int rank, boolean myDiscussionGroup) {
        // type becomes "my" when myDiscussionGroup is true and "hot" otherwise. Note that the
        // argument order here is id, expose, rank.
        return new AutoValue_DiscussionGroupExposeInfo(id, expose, rank, myDiscussionGroup ? "my" : "hot");
    }

    public abstract long id();

    public abstract int expose();

    public abstract int rank();

    public abstract String type();

    public static TypeAdapter<DiscussionGroupExposeInfo> typeAdapter(Gson gson) {
        return new $AutoValue_DiscussionGroupExposeInfo.GsonTypeAdapter(gson);
    }
}
