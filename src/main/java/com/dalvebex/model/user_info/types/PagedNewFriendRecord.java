/*
 * Gson-read page of raw ApiNewFriendRecord entries plus the Pagination fields;
 * NewFriendRecord.transform turns one entry into a NewFriendRecord.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.Pagination;

import java.util.List;

@AutoValue
public abstract class PagedNewFriendRecord extends Pagination {
    public static TypeAdapter<PagedNewFriendRecord> typeAdapter(Gson gson) {
        return new AutoValue_PagedNewFriendRecord.GsonTypeAdapter(gson);
    }

    public abstract List<ApiNewFriendRecord> data();
}
