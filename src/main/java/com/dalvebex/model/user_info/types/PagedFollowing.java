/*
 * Gson-read page of Follower entries; the paging fields come from the Pagination superclass, and
 * data holds this page's followed users.
 */
package com.dalvebex.model.user_info.types;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.Pagination;

import java.util.List;

@AutoValue
public abstract class PagedFollowing extends Pagination {
    public static TypeAdapter<PagedFollowing> typeAdapter(Gson gson) {
        return new AutoValue_PagedFollowing.GsonTypeAdapter(gson);
    }

    public abstract List<Follower> data();
}
