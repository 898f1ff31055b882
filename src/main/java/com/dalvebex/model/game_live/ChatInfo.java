/*
 * Abstract Parcelable chat state: an optional Long manager, an optional PkInfo, a long gift-rank
 * score and an optional list of SeatInfo, plus a factory for its Gson adapter.
 */
package com.dalvebex.model.game_live;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ChatInfo implements Parcelable {

    public static TypeAdapter<ChatInfo> typeAdapter(Gson gson) {
        return new $AutoValue_ChatInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract Long manager();

    @Nullable
    public abstract PkInfo gift_fight();

    public abstract long owner_user_gift_rank_score();

    @Nullable
    public abstract List<SeatInfo> seat_list();
}
