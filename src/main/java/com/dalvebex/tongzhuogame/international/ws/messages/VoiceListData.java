/*
 * Parcelable value holding a single list of long user ids, read and written through the Gson type
 * adapter that typeAdapter returns.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class VoiceListData implements Parcelable {
    public abstract List<Long> user_list();

    public static TypeAdapter<VoiceListData> typeAdapter(Gson gson) {
        return new $AutoValue_VoiceListData.GsonTypeAdapter(gson);
    }
}
