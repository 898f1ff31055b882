/*
 * Response value read by Gson and passable as a Parcelable, holding a list of user ids that is
 * declared non-null.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class UidResult implements Parcelable {

    public static TypeAdapter<UidResult> typeAdapter(Gson gson) {
        return new $AutoValue_UidResult.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract List<Long> uids();

}
