/*
 * Empty AutoValue type whose static typeAdapter gives Gson the adapter from AutoValue_InviteInfo
 * for reading and writing.
 */
package com.dalvebex.model.invite;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class InviteInfo {
    public static TypeAdapter<InviteInfo> typeAdapter(Gson gson) {
        return new AutoValue_InviteInfo.GsonTypeAdapter(gson);
    }
}
