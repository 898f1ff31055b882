/*
 * Value type for how a feed item was exposed, holding its id, rank, first-screen flag and screen
 * index. Instances come from create, and typeAdapter gives Gson an adapter.
 */
package com.dalvebex.model.statistic;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FeedExposeInfo implements Parcelable {

    public static FeedExposeInfo create(String id, int rank, int expose, int loc) {
        return new AutoValue_FeedExposeInfo(id, rank, expose, loc);
    }

    public abstract String id();

    public abstract int rank();    //排序

    public abstract int expose();  //在首屏曝光

    public abstract int loc();     //在第几屏曝光

    /**
     * Returns a Gson adapter for this type, built from the Gson instance passed in.
     */
    public static TypeAdapter<FeedExposeInfo> typeAdapter(Gson gson) {
        return new $AutoValue_FeedExposeInfo.GsonTypeAdapter(gson);
    }

}
