/*
 * Value type holding an id, a rank and an exposure flag for a voice item. create passes the values
 * to AutoValue_VoiceExposeInfo, and typeAdapter gives Gson an adapter for the type.
 */
package com.dalvebex.model.statistic;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VoiceExposeInfo implements Parcelable {

    public static VoiceExposeInfo create(long id, int rank, int expose) {
        return new AutoValue_VoiceExposeInfo(id, rank, expose);
    }

    public abstract long id();

    public abstract int rank();    //排序

    public abstract int expose();  //是否被曝光

    public static TypeAdapter<VoiceExposeInfo> typeAdapter(Gson gson) {
        return new $AutoValue_VoiceExposeInfo.GsonTypeAdapter(gson);
    }

}
