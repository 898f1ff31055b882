/*
 * Describes one topic as an abstract Parcelable value exposed only through accessor methods.
 * Accessors marked @Nullable may return null. With a fresh adapter, int fields read as 0 when
 * their key is absent from the JSON.
 */
package com.dalvebex.model.topic;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.share.ShareInfo;

/**
 * 话题对象
 */
public abstract class TopicInfo implements Parcelable {

    public abstract int id();

    public abstract String topic_name();

    @Nullable
    public abstract String topic_icon();

    @Nullable
    public abstract String topic_order();

    @Nullable
    public abstract String topic_intro();

    @Nullable
    public abstract String topic_notice();

    public abstract int intro_status();

    @Nullable
    public abstract String start_time();

    @Nullable
    public abstract String end_time();

    @Nullable
    public abstract String create_time();

    public abstract int topic_pv();

    public abstract int topic_uv();

    public abstract int topic_moment();

    @Nullable
    public abstract ShareInfo share();

    /**
     * Returns a new adapter on each call, so defaults set on one adapter do not affect another.
     */
    public static TypeAdapter<TopicInfo> typeAdapter(Gson gson) {
        return new $AutoValue_TopicInfo.GsonTypeAdapter(gson);
    }

}
