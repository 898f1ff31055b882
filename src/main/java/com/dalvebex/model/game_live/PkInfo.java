/*
 * Parcelable value read from JSON that holds a title, end_seconds and a ranked list of PkRankData.
 * Like the other Parcelable types here, its Gson adapter comes from the $AutoValue_ class.
 */
package com.dalvebex.model.game_live;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PkInfo implements Parcelable {

    public abstract int end_seconds();

    public abstract String title();

    public abstract List<PkRankData> rank_list();

    public static TypeAdapter<PkInfo> typeAdapter(Gson gson) {
        return new $AutoValue_PkInfo.GsonTypeAdapter(gson);
    }
}
