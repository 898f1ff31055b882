/*
 * Parcelable leave notice carrying one reason string, converted to and from JSON by Gson.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
abstract public class LeaveData implements Parcelable {

    public abstract String reason();

    public static TypeAdapter<LeaveData> typeAdapter(Gson gson) {
        return new AutoValue_LeaveData.GsonTypeAdapter(gson);
    }

    /**
     * reason must be non-null; AutoValue throws NullPointerException otherwise.
     */
    public static LeaveData create(String reason) {
        return new AutoValue_LeaveData(reason);
    }
}
