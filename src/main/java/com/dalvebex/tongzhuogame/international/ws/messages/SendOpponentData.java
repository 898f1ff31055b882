/*
 * Parcelable payload carrying the uid of a chosen opponent, converted through Gson.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SendOpponentData implements Parcelable {

    @Nullable
    public abstract Long opponent_uid();

    public static TypeAdapter<SendOpponentData> typeAdapter(Gson gson) {
        return new AutoValue_SendOpponentData.GsonTypeAdapter(gson);
    }

    /**
     * opponentUid is boxed and nullable, so create(null) is allowed and produces a payload whose
     * opponent_uid is null.
     */
    public static SendOpponentData create(Long opponentUid) {
        return new AutoValue_SendOpponentData(opponentUid);
    }
}
