/*
 * Value type for a game's exposure record, with int constants naming game statuses and an exp
 * string that may be null. Instances come from create, and typeAdapter supplies the Gson adapter.
 */
package com.dalvebex.model.statistic;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class GameExposeInfo implements Parcelable {

    public static final int GAME_STATUS_FREQUENTLY = 1;    //常玩
    public static final int GAME_STATUS_NEW = 2;           //新游
    public static final int GAME_STATUS_RECMD = 3;         //推荐

    public static GameExposeInfo create(String id, int tag, int rank, int expose, @Nullable String exp) {
        return new AutoValue_GameExposeInfo(id, tag, rank, expose, exp);
    }

    public abstract String id();

    /**
     * tag is a plain int. The GAME_STATUS_ constants 1 to 3 name values for it, but create accepts
     * any int unchecked.
     */
    public abstract int tag();

    public abstract int rank();    //排序

    public abstract int expose();  //是否被曝光

    @Nullable
    public abstract String exp();

    public static TypeAdapter<GameExposeInfo> typeAdapter(Gson gson) {
        return new $AutoValue_GameExposeInfo.GsonTypeAdapter(gson);
    }
}
