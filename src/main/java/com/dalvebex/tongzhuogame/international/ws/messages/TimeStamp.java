/*
 * Parcelable value holding one long start_timestamp, serialized through a Gson type adapter;
 * create divides its input by 1000.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TimeStamp implements Parcelable {

    public abstract long start_timestamp();

    public static TimeStamp create(long start_timestamp) {
        // Integer division truncates toward zero, so 1999 becomes 1 and -1999 becomes -1.
        return new AutoValue_TimeStamp(start_timestamp  / 1000);
    }

    public static TypeAdapter<TimeStamp> typeAdapter(Gson gson) {
        return new $AutoValue_TimeStamp.GsonTypeAdapter(gson);
    }
}
