/*
 * Gson-read page of UserExtraInfo entries; the paging fields come from the Pagination superclass,
 * and data holds this page's items.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.Pagination;

import java.util.List;

@AutoValue
public abstract class PagedUserExtraInfo extends Pagination {
    public static TypeAdapter<PagedUserExtraInfo> typeAdapter(Gson gson) {
        return new AutoValue_PagedUserExtraInfo.GsonTypeAdapter(gson);
    }

    public abstract List<UserExtraInfo> data();
}
