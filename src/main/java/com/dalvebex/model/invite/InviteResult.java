/*
 * Empty AutoValue type whose static typeAdapter returns the Gson adapter defined in
 * AutoValue_InviteResult.
 */
package com.dalvebex.model.invite;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class InviteResult {
    public static TypeAdapter<InviteResult> typeAdapter(Gson gson) {
        return new AutoValue_InviteResult.GsonTypeAdapter(gson);
    }
}
