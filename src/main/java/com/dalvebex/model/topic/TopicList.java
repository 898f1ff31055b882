/*
 * Holds one page of topics plus paging counters as an abstract Parcelable value; typeAdapter
 * returns a new JSON adapter on each call.
 */
package com.dalvebex.model.topic;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * 话题列表
 */
public abstract class TopicList implements Parcelable {

    public abstract List<TopicInfo> data();

    public abstract int total_number();

    public abstract int total_page();

    public abstract int before();

    public abstract int current();

    public abstract int next();

    public static TypeAdapter<TopicList> typeAdapter(Gson gson) {
        return new $AutoValue_TopicList.GsonTypeAdapter(gson);
    }

}
