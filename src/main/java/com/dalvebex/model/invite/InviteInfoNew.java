/*
 * AutoValue type carrying an optional invitation code; typeAdapter supplies the Gson adapter that
 * maps it to the invitation_code JSON member.
 */
package com.dalvebex.model.invite;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class InviteInfoNew {
    public static TypeAdapter<InviteInfoNew> typeAdapter(Gson gson) {
        return new AutoValue_InviteInfoNew.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String invitation_code();
}
