/*
 * Parcelable payload that names a doudizhu session by numeric id and room id, together with the
 * other matched users. Gson converts it to and from JSON.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class DouDiZhuData implements Parcelable {

    public static TypeAdapter<DouDiZhuData> typeAdapter(Gson gson) {
        return new AutoValue_DouDiZhuData.GsonTypeAdapter(gson);
    }

    public abstract long doudizhu_id();

    public abstract String room_id();

    public abstract List<MatchUser> other_users();

    /**
     * roomId and otherUsers must be non-null, or AutoValue throws NullPointerException.
     */
    public static DouDiZhuData createFrom(long doudizhuId, String roomId, List<MatchUser> otherUsers) {
        return new AutoValue_DouDiZhuData(doudizhuId, roomId, otherUsers);
    }
}
