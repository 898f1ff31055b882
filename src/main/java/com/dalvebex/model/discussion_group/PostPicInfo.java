/*
 * Parcelable wrapper for one picture URL, used as the element type of DiscussionInfo.pic_urls and
 * read through Gson.
 */
package com.dalvebex.model.discussion_group;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PostPicInfo implements Parcelable {
    public static TypeAdapter<PostPicInfo> typeAdapter(Gson gson) {
        return new $AutoValue_PostPicInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String pic_url();
}
