/*
 * Value type for a live exposure, holding an id, a follow relation, rank, an exposure flag and a
 * red-packet flag. Instances are built by create and serialized through typeAdapter.
 */
package com.dalvebex.model.statistic;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class LiveExposeInfo implements Parcelable {

    public static LiveExposeInfo create(long id, int is_follow, int rank, int expose, boolean has_packet) {
        return new AutoValue_LiveExposeInfo(id, is_follow, rank, expose, has_packet);
    }

    public static final int FOLLOW = 1;      //已经关注
    public static final int UNFOLLOW = 2;   //未关注
    public static final int FRIEND = 3;     //好友

    public abstract long id();

    /**
     * is_follow is a plain int. FOLLOW, UNFOLLOW and FRIEND (1 to 3) name its values, but create
     * passes any int through.
     */
    public abstract int is_follow();

    public abstract int rank();    //排序

    public abstract int expose();  //是否被曝光

    public abstract boolean has_packet();   //是否有红包

    public static TypeAdapter<LiveExposeInfo> typeAdapter(Gson gson) {
        return new $AutoValue_LiveExposeInfo.GsonTypeAdapter(gson);
    }

}
