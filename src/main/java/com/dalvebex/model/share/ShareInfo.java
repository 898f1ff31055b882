/*
 * Describes share data with a required url and four optional strings. It also hands out the Gson
 * adapter that reads and writes these values as JSON objects.
 */
package com.dalvebex.model.share;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract public class ShareInfo implements Parcelable {

    public abstract String url();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String tag();

    @Nullable
    public abstract String thumb_url();

    @Nullable
    public abstract String desc();

    public static TypeAdapter<ShareInfo> typeAdapter(Gson gson) {
        return new $AutoValue_ShareInfo.GsonTypeAdapter(gson);
    }
}
