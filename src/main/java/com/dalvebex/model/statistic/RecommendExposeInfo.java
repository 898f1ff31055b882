/*
 * Value type for an exposure keyed by a long uid, with a rank and an exposure flag. create builds
 * it and typeAdapter gives Gson an adapter for it.
 */
package com.dalvebex.model.statistic;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class RecommendExposeInfo implements Parcelable {

    public static RecommendExposeInfo create(long uid, int rank, int expose) {
        return new AutoValue_RecommendExposeInfo(uid, rank, expose);
    }

    public abstract long uid();

    public abstract int rank();    //排序

    public abstract int expose();  //是否被曝光

    public static TypeAdapter<RecommendExposeInfo> typeAdapter(Gson gson) {
        return new $AutoValue_RecommendExposeInfo.GsonTypeAdapter(gson);
    }

}
