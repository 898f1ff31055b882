/*
 * Frame value holding icon and banner strings that can be written to Android Parcels. Its Gson
 * adapter comes from $AutoValue_FeedFrame.GsonTypeAdapter rather than an AutoValue_FeedFrame
 * class.
 */
package com.dalvebex.model.feed;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class FeedFrame implements Parcelable {

    public static TypeAdapter<FeedFrame> typeAdapter(Gson gson) {
        return new $AutoValue_FeedFrame.GsonTypeAdapter(gson);
    }

    public abstract String icon();

    public abstract String banner();
}
