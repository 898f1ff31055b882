/*
 * Gson-read identity-card record with an id and an optional card number and name.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IdCardInfo {

    public static TypeAdapter<IdCardInfo> typeAdapter(Gson gson) {
        return new AutoValue_IdCardInfo.GsonTypeAdapter(gson);
    }

    public boolean isValid() {
        // An id of 0 counts as no record, whatever the nullable fields hold.
        return id() != 0;
    }


    public abstract long id();

    public abstract @Nullable String id_card();

    public abstract @Nullable String name();

}
