/*
 * Immutable reply of latestVersion holding the latest version string and a force_update flag;
 * because it is Parcelable, it can be put in an Intent or Bundle.
 */
package com.dalvebex.model.common;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class VersionInfo implements Parcelable {
    public abstract String latest();
    public abstract boolean force_update();
    public static TypeAdapter<VersionInfo> typeAdapter(Gson gson) {
        return new $AutoValue_VersionInfo.GsonTypeAdapter(gson);
    }
}
