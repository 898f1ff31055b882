/*
 * Gson-read page of ApiUser entries; the paging fields come from the Pagination superclass, and
 * data holds the users on this page.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.Pagination;

import java.util.List;

@AutoValue
public abstract class PagedApiUser extends Pagination {
    public static TypeAdapter<PagedApiUser> typeAdapter(Gson gson) {
        return new AutoValue_PagedApiUser.GsonTypeAdapter(gson);
    }

    public abstract List<ApiUser> data();
}
